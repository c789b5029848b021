package app.participants

import app.filter.FilterItemData
import nu.veldezo.event_core.data.model.FilterOption

/*
 * Declared nowhere in the sources; written from MultiTypeDiffCallback (filter rows), which matches two filter rows by
 * `item.id`: the row's filter option, identified by its key.
 */

/** The filter option a filter row shows. */
val FilterItemData.item: FilterOption
    get() = filterOption

/** A filter option's identity: its key. */
val FilterOption.id: String
    get() = key
