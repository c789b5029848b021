package transactions

/** Room's transaction-capable pooled connection (Transactor: withTransaction(type, block)) under the decompiled name. */
typealias TransactionConnection = androidx.room.Transactor
