package chartscope

import com.patrykandpatrick.vico.core.common.data.ExtraStore
import com.patrykandpatrick.vico.core.common.data.MutableExtraStore

/** Vico's mutable extra store, which the weather chart's model transaction fills (ContentLambda kind 9). */
typealias ChartExtras = MutableExtraStore

/** Puts [value] under [key] (MutableExtraStore.set). */
fun MutableExtraStore.put(key: ExtraStore.Key<Any>, value: Any) = set(key, value)
