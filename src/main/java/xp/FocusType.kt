package xp

/**
 * The source of the current focus state, in the order FocusStatusResolver checks them.
 */
enum class FocusType { BEDTIME, MANUAL_FOCUS, CALENDAR, SCHEDULE, NONE }
