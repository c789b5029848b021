package chartdata

import com.patrykandpatrick.vico.core.common.data.ExtraStore

/** The key under which the weather chart keeps a series' values in Vico's extra store (ContentLambda kind 9). */
typealias SeriesKey = ExtraStore.Key<Any>
