@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package bb

// Room's RawConnectionAccessor (a pooled connection that hands out its SQLite connection) under the
// name R8 gave it. Internal to Room, so the alias is internal too (the module's callers use it).
internal typealias d0_2 = androidx.room.coroutines.RawConnectionAccessor
