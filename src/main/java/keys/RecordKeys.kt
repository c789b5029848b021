@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package keys

import io.github.jan.supabase.realtime.PrimaryKey
import io.github.jan.supabase.realtime.producer

/** supabase-kt realtime's record key: the record's primary-key columns' values joined (RealtimeExtKt.producer). */
object RecordKeys {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun keyOf(record: Any?, columns: List<*>): String = (columns as List<PrimaryKey<Any?>>).producer(record)
}
