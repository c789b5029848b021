package selector

import model.OptionLabel

/** Declared nowhere in the sources; written from ReplayGraphContent: the labels a selector offers, in option order. */
data class SelectorItems(val labels: List<OptionLabel>)
