package bb

// Room's PooledConnection (the connection a DAO block gets; a transaction's TransactionScope is one)
// under the name R8 gave it.
typealias k_2 = androidx.room.PooledConnection
