/*
 * Pairs a filter option with its selected value, which may be null.
 */
package app.filter

import nu.veldezo.event_core.data.model.FilterOption

data class FilterItemData(val filterOption: FilterOption, val filterValue: String?)
