package nu.veldezo.event_core.databinding

/** The events overview's sports row binding (item_card_list), under the name its scrolling holder imports. */
typealias CountOverviewBinding = bindings.CardListBinding
