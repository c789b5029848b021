package app.event.model

/**
 * One row of the settings list (an image, a button or a switch). Rows with an icon give its
 * drawable; the rest have none.
 */
interface OverlayItem {
    val iconResId: Int?
        get() = null

    /** The home list's prompt to complete the event settings (EventFlowHandler kind 13 lists it as `SettingsItem`). */
    companion object : OverlayItem
}
