/*
 * Immutable projection of XP by source, holding tapasya, session and task XP plus a total. The
 * total is stored as passed in and is not summed here. Diary and distraction XP appear only as
 * constants in hashCode and toString.
 */
package xp;


public final class ProjectedXp {

    public final int tapasyaXp;
    public final int sessionXp;
    public final int taskXp;
    public final int total;

    public ProjectedXp(int i, int i2, int i3, int i4) {
        this.tapasyaXp = i;
        this.sessionXp = i2;
        this.taskXp = i3;
        this.total = i4;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProjectedXp)) {
            return false;
        }
        ProjectedXp projectedXp = (ProjectedXp) obj;
        return this.tapasyaXp == projectedXp.tapasyaXp && this.sessionXp == projectedXp.sessionXp && this.taskXp == projectedXp.taskXp && this.total == projectedXp.total;
    }

    /**
     * The constants are folded into the hash as if they were fields. With every field zero only
     * the 500 survives, giving 500 * 31 * 31 = 480500.
     */
    @Override
    public final int hashCode() {
        // diary XP (500) and distraction XP (0) are fixed
        return Integer.hashCode(this.total) + (Integer.hashCode(0) + (Integer.hashCode(500) + (Integer.hashCode(this.taskXp) + (Integer.hashCode(this.sessionXp) + Integer.hashCode(this.tapasyaXp) * 31) * 31) * 31) * 31) * 31;
    }

    @Override
    public final String toString() {
        // The text spells XP in upper case, unlike the field names, and always reports both
        // constants.
        StringBuilder sb = new StringBuilder("ProjectedXP(tapasyaXP=");
        sb.append(this.tapasyaXp);
        sb.append(", sessionXP=");
        sb.append(this.sessionXp);
        sb.append(", taskXP=");
        sb.append(this.taskXp);
        sb.append(", diaryXP=500, distractionXP=0, total=");
        return sb.append(this.total).append(')').toString();
    }
}
