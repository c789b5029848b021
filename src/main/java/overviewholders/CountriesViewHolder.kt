package overviewholders

import androidx.recyclerview.widget.RecyclerView
import itembinding.CountriesBinding

/**
 * The countries section of the events overview (declared nowhere in the sources; written from OverviewAdapter):
 * the adapter fills the binding's container with one row per country, a row tap calls [onCountryClick] with
 * that country, and the "all countries" button calls [onAllCountriesClick].
 */
class CountriesViewHolder(
    val binding: CountriesBinding,
    val onCountryClick: (Any?) -> Unit,
    val onAllCountriesClick: () -> Unit,
) : RecyclerView.ViewHolder(binding.root) {
    init {
        binding.allCountriesButton.setOnClickListener { onAllCountriesClick() }
    }
}
