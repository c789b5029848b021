package registry

/** A key of a Vico chart model's extra store. */
typealias EntryKey = com.patrykandpatrick.vico.core.common.data.ExtraStore.Key<Any>
