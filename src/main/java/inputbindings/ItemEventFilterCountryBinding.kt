package inputbindings

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.ParticipantItemBinding
import com.mylaps.eventapp.maratoncdmxtelcel.R

/** The event filter's country section (item_event_filter_country), as EventFilterAdapter inflates it for CountryListHolder. */
object ItemEventFilterCountryBinding {
    fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ParticipantItemBinding {
        val root = inflater.inflate(R.layout.item_event_filter_country, parent, false)
        if (attachToParent) parent?.addView(root)
        return ParticipantItemBinding.bind(root)
    }
}
