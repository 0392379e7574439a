package app.ui.handlers

/**
 * One row of the active-blocks list. isActive is false while the block is paused (emergency
 * access); iconPackage names the app whose icon the row shows.
 */
data class BlockItem(
    val title: String,
    val subtitle: String,
    val iconPackage: String,
    val type: BlockType,
    val isActive: Boolean
)

/** What a block guards: an app, a protected settings page, or a website. */
enum class BlockType { APP, PROTECTED_PAGE, WEBSITE }
