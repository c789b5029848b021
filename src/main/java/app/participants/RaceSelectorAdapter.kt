/*
 * Shows races as a list of selectable items and reports a tapped race through onRaceClick. Each
 * row shows the race name, or a string resource for the entry whose race id is -1. The name is
 * coloured with the event primary colour when selected and with the theme subtitle colour
 * otherwise.
 */
package app.participants

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import app.coroutines.ItemDiffCallback
import app.event.EventTheme
import app.event.model.SelectableRace
import recycler.BaseViewHolder
import app.theme.ThemeAttributes
import app.ui.binding.HorizontalRaceItemBinding
import com.mylaps.eventapp.maratoncdmxtelcel.R

class RaceSelectorAdapter(val onRaceClick: (SelectableRace) -> Unit) :
    ListAdapter<SelectableRace, BaseViewHolder>(DIFF_CALLBACK) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // The click passes an adapter position, looked up in currentList at tap time, so it names
        // the race in the list as last submitted.
        return ParticipantViewModel(
            HorizontalRaceItemBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            onClick = { position ->
                onRaceClick(currentList[position])
            }
        )
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val item = getItem(position)

        if (holder is ParticipantViewModel) {
            val isLast = position == currentList.lastIndex
            with(holder.binding) {
                val race = item.race
                // An id of -1 marks the entry labelled with the all-participants string instead of
                // a race name.
                name.text = if (race.id == -1L) {
                    root.resources.getText(R.string.ranking_all_participants_item)
                } else {
                    race.name
                }
                name.setTextColor(
                    if (item.selected) {
                        EventTheme.primaryColor
                    } else {
                        ThemeAttributes.resolveColor(
                            com.davemorrissey.labs.subscaleview.R.attr.subtitleTextColor,
                            root
                        )
                    }
                )
                // The gap after each item is hidden on the last one, so no trailing space ends the
                // list.
                space.isVisible = !isLast
            }
        }
    }

    companion object {
        val DIFF_CALLBACK = ItemDiffCallback<SelectableRace>(29)
    }
}
