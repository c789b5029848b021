package textmenu

/**
 * The source of a text context menu's data (ProfileSetupCallback's second constructor takes one, as the menu's
 * traversal callback). Written from its caller; no library class was found for it.
 */
interface MenuDataSource
