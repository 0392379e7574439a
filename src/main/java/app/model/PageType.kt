package app.model

/**
 * A system settings page that strict mode can learn and then guard; one per standard page of
 * LearnedSettingsPages, in its order.
 */
enum class PageType { ACCESSIBILITY, DEVICE_ADMIN, APP_INFO, TIME_SETTINGS, DEVELOPER_OPTIONS }
