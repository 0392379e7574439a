/*
 * Holds a snapshot of task statistics, the due and completed task lists plus pending and completed
 * counts, with value equality and hashing over all four fields.
 */
package app.auth;

import java.util.List;

public final class TaskStats {
    /**
     * Typed as Object, but the constructor only accepts a List and the getters cast it back.
     */
    public final Object dueTasks;
    public final Object completedTasks;
    public final int pendingCount;
    public final int completedCount;

    public TaskStats(List dueTasks, List completedTasks, int pendingCount, int completedCount) {
        this.dueTasks = dueTasks;
        this.completedTasks = completedTasks;
        this.pendingCount = pendingCount;
        this.completedCount = completedCount;
    }

    public final List getCompletedTasks() {
        return (List) this.completedTasks;
    }

    public final List getDueTasks() {
        return (List) this.dueTasks;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TaskStats)) {
            return false;
        }
        TaskStats taskStats = (TaskStats) obj;
        // Lists compare with their own equals, meaning same elements in the same order; equals and
        // hashCode assume both lists are non-null.
        return this.dueTasks.equals(taskStats.dueTasks) && this.completedTasks.equals(taskStats.completedTasks) && this.pendingCount == taskStats.pendingCount && this.completedCount == taskStats.completedCount;
    }

    @Override
    public final int hashCode() {
        // Folds the four hashes in field order with multiplier 31: due hash 1, completed hash 2,
        // pending 3 and completed count 4 give ((1*31+2)*31+3)*31+4 = 31810.
        return Integer.hashCode(this.completedCount) + (Integer.hashCode(this.pendingCount) + (this.completedTasks.hashCode() + (this.dueTasks.hashCode() * 31)) * 31) * 31;
    }

    @Override
    public final String toString() {
        return "TaskStats(dueTasks=" + this.dueTasks + ", completedTasks=" + this.completedTasks + ", pendingCount=" + this.pendingCount + ", completedCount=" + this.completedCount + ")";
    }
}
