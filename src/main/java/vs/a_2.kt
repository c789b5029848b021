@file:OptIn(io.github.jan.supabase.annotations.SupabaseInternal::class)

// R8 name `vs.a_2`: supabase-kt's AtomicMutableMap (the realtime list flow's cache of records by key), as
// app.coroutine.TableSyncLoader fills it: the same map as store.RecordMap.
package vs

typealias a_2 = store.RecordMap
