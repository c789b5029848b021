package app.screen

import android.widget.LinearLayout
import android.widget.RelativeLayout

import java.util.Locale

import app.binding.ParticipantItemBinding
import app.callbacks.ChatShopProductHandler
import app.collections.ListHelpers
import app.countries.CountryLookup
import app.ordering.ComparatorDispatcher

import recycler.BaseViewHolder

class CountryListHolder(
    val binding: ParticipantItemBinding,
    val callback: ChatShopProductHandler,
) : BaseViewHolder(binding.rootLayout as LinearLayout) {

    /**
     * Every ISO country code from Locale is mapped and sorted once per holder, when the holder is
     * constructed.
     */
    val countries = ListHelpers.sortedWith(
        Locale.getISOCountries().map { CountryLookup.fromIsoCode(it) },
        ComparatorDispatcher(26),
    )

    init {
        val addressLayout = binding.innerLayout as LinearLayout
        // With this off, layout transitions animate only these two layouts and not their parents.
        addressLayout.layoutTransition.setAnimateParentHierarchy(false)
        val privateLayout = binding.containerLayout as RelativeLayout
        privateLayout.layoutTransition.setAnimateParentHierarchy(false)
    }
}
