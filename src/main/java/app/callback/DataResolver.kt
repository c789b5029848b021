package app.callback

import android.widget.AutoCompleteTextView

/**
 * Written new: the exposed-dropdown end-icon state of a text field as the merged TouchListener (kind 0) and
 * TaskRunner (kind 1) read it: the field, whether the popup was just dismissed, when it was last opened (uptime ms),
 * the end icon's checked state and the tap that toggles the popup.
 */
interface DataResolver {
    val autoCompleteView: AutoCompleteTextView
    var popupDirty: Boolean
    var firstPopupMethod: Long
    fun setChecked(checked: Boolean)
    fun onTap()
}
