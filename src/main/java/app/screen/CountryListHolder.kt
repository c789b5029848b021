package app.screen


import java.util.Locale

import app.binding.ParticipantItemBinding
import app.callbacks.ChatShopProductHandler
import app.collections.ListHelpers
import app.countries.CountryLookup
import app.ordering.ComparatorDispatcher

import recycler.BaseViewHolder

class CountryListHolder(
    @JvmField
    val binding: ParticipantItemBinding,
    @JvmField
    val callback: ChatShopProductHandler,
) : BaseViewHolder(binding.rootLayout) {

    /**
     * Every ISO country code from Locale is mapped and sorted once per holder, when the holder is
     * constructed.
     */
    @JvmField
    val countries = ListHelpers.sortedWith(
        Locale.getISOCountries().map { CountryLookup.fromIsoCode(it) },
        ComparatorDispatcher(26),
    )

    init {
        val addressLayout = binding.innerLayout
        // With this off, layout transitions animate only these two layouts and not their parents.
        addressLayout.layoutTransition.setAnimateParentHierarchy(false)
        val privateLayout = binding.containerLayout
        privateLayout.layoutTransition.setAnimateParentHierarchy(false)
    }

    /** Opens the country list under the text field (ClickDispatcher mode 0). */
    fun onClick() = ClickDispatcher(this, 0).onClick(binding.inputEditText)

    /** Shows the search icon while the field is empty and the clear icon once it holds a country (ActionDispatcher kind 0). */
    fun onTextChanged(text: String) {
        ActionDispatcher(0, this).invoke(text)
    }

    /** Clears the section's country (ClickDispatcher's other mode tells the callback null). */
    fun clear() = ClickDispatcher(this, 1).onClick(binding.clearIconImageView)
}
