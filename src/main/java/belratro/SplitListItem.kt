package belratro

/**
 * The key of the chart host's extra store (KeyMap, the app's copy of Vico's MutableExtraStore): Vico's
 * ExtraStore.Key, under the name KeyMap uses.
 */
typealias SplitListItem = com.patrykandpatrick.vico.core.common.data.ExtraStore.Key<*>
