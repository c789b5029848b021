package app.settings.ui

import app.event.model.OverlayItem
import prefs.RankingPrefs
import recycler.BaseViewHolder
import androidx.viewbinding.ViewBinding

/**
 * Abstract ViewHolder that binds a checked value for an OverlayItem.
 */
abstract class ToggleViewHolder(binding: ViewBinding) : BaseViewHolder(binding.root) {
    // Fails early when the default preferences have not been set up yet.
    init { RankingPrefs.defaultPreferences }

    /**
     * Called with the item and the checked state the subclass should display.
     */
    abstract fun bindValue(item: OverlayItem, isChecked: Boolean)

}
