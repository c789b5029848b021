package za

// Room's Transactor (a connection that runs transactions) under the name R8 gave it.
typealias i0_2 = androidx.room.Transactor
