@file:OptIn(io.github.jan.supabase.annotations.SupabaseInternal::class)

package store

/** supabase-kt's AtomicMutableMap, the cache of decoded records by primary key that postgresListDataFlow keeps. */
typealias RecordMap = io.github.jan.supabase.collections.AtomicMutableMap<String, Any?>
