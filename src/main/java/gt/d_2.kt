@file:OptIn(io.github.jan.supabase.annotations.SupabaseInternal::class)

// R8 name gt.d_2 (package gt = supabase-kt realtime, as io.github.jan.supabase.realtime.Realtime): the generated serializer of realtime's Column,
// as the lazy list serializer of PostgresAction data's columns list reads it (app.timeline.LazyDefaults kind 6).
// See gt.o_2 for why this order of the two was picked.
package gt

import io.github.jan.supabase.realtime.Column
import kotlinx.serialization.KSerializer
import io.github.jan.supabase.realtime.Realtime

object d_2 {
    // Typed by element only (not the realtime class, which is opt-in internal API), so the lazy list's caller needs no opt-in.
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val a: KSerializer<Any?> = Column.serializer() as KSerializer<Any?>
}
