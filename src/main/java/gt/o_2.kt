@file:OptIn(io.github.jan.supabase.annotations.SupabaseInternal::class)

// R8 name gt.o_2 (package gt = supabase-kt realtime, as io.github.jan.supabase.realtime.Realtime): the generated serializer of realtime's
// PostgresJoinConfig, as the lazy list serializer of RealtimeJoinConfig's postgres_changes list reads it
// (app.timeline.LazyDefaults kind 2). Which of the two realtime list elements (PostgresJoinConfig, Column) is
// o_2 and which d_2 is not determined: both are used the same way (ListSerializer(element) built lazily), no app
// code asks for either kind, so either order compiles and behaves the same; this one was picked.
package gt

import io.github.jan.supabase.realtime.PostgresJoinConfig
import kotlinx.serialization.KSerializer
import io.github.jan.supabase.realtime.Realtime

object o_2 {
    // Typed by element only (not the realtime class, which is opt-in internal API), so the lazy list's caller needs no opt-in.
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val a: KSerializer<Any?> = PostgresJoinConfig.serializer() as KSerializer<Any?>
}
