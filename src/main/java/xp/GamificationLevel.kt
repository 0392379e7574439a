package xp

/**
 * A level is reached when total XP is at least minXp; maxXp is the last XP value of the level.
 */
class GamificationLevel(
    @JvmField val level: Int,
    @JvmField val name: String,
    @JvmField val minXp: Int,
    @JvmField val maxXp: Int
)
