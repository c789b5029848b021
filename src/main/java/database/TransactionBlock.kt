package database

/** A suspend block run inside a transaction, as compiled code holds it: a function of its continuation. */
typealias TransactionBlock = Function1<Any?, Any?>
