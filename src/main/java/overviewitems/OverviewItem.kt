package overviewitems

import nu.veldezo.event_core.data.model.MireRia

/**
 * An entry of the events overview's view model list (missing from the sources; written from its
 * reader, MireRiaItemsCollector, which turns each into the adapter's rows).
 */
sealed interface OverviewItem

/** The stored events overview: its sports, today/upcoming/finished sections and recommended events. */
class MireRiaItem(val overview: MireRia) : OverviewItem

/** The overview's sign-up entry (the adapter's sign-up row), placed before the last section of the list. */
object ConditionService : OverviewItem
