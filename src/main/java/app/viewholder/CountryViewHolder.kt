package app.viewholder

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ItemCountryBinding
import country.Country

/**
 * Written from its caller (app.ui.handlers.ClickListener kind 16: a country row's click runs
 * `holder.onCountryClick(countryCount.country)`); no library class was found for it. A country row's holder
 * that keeps what a click on the row does (f10.CountryViewHolder is the list's holder that reports positions).
 */
class CountryViewHolder(
    val binding: ItemCountryBinding,
    val onCountryClick: (Country) -> Unit,
) : RecyclerView.ViewHolder(binding.root)
