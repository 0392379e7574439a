package xp

/**
 * The features whose settings strict mode can lock; StrictModeGuard maps each to its lock flag in
 * StrictModeData.
 */
enum class BlockMode { BLOCKLIST, SCHEDULE, TAPASYA, BEDTIME }
