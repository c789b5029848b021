/*
 * Runs a block against a Room Transactor as a resumable state machine. Without showProgress, the
 * block is called directly on the connection's b() result. Otherwise it is wrapped in a
 * ConnectionCoroutine and passed to a(), with DEFERRED when useRawConnection is set and IMMEDIATE
 * otherwise. The non-raw path checks d() before and after a(), calls into database.k()'s tracker
 * when d() yields false, and returns the block's result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.database

import androidx.room.Transactor.SQLiteTransactionType
import bb.d0_2
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import app.datastore.ConnectionCoroutine
import androidx.room.Transactor
import androidx.room.RoomDatabase

class TransactionRunner(
    completion: Continuation<*>?,
    val block: (Any?) -> Any?,
    val database: RoomDatabase,
    val showProgress: Boolean,
    val useRawConnection: Boolean
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<Transactor, Continuation<Any?>, Any?> {

    var state = 0
    /**
     * input and transactionType carry the connection and type across suspensions, because locals
     * are lost on resume; in state 4, input holds a()'s result instead.
     */
    var input: Any? = null
    var transactionType: SQLiteTransactionType? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return TransactionRunner(completion, block, database, showProgress, useRawConnection).also {
            // The Transactor passed to invoke arrives as value and waits in input for the first
            // step.
            it.input = value
        }
    }

    override fun invoke(connection: Transactor, completion: Continuation<Any?>): Any? {
        return (create(connection, completion) as TransactionRunner).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        // Resumes at the step stored in state after each suspension
        var step = state
        var value: Any? = null
        var transactionValue: Any? = null
        lateinit var connection: Transactor
        var type: SQLiteTransactionType? = null
        when (step) {
            0 -> {
                result.getOrThrow()
                connection = input as Transactor
                if (!showProgress) {
                    return block.invoke((connection as d0_2).b())
                }
                type = if (useRawConnection) {
                    SQLiteTransactionType.DEFERRED
                } else {
                    SQLiteTransactionType.IMMEDIATE
                }
                // Raw connections skip the first d() check and go straight to a().
                if (useRawConnection) {
                    step = 2
                } else {
                    input = connection
                    transactionType = type
                    state = 1
                    value = connection.d(this)
                    if (value === suspended) {
                        return suspended
                    }
                    step = 1
                }
            }
            1 -> {
                type = transactionType
                connection = input as Transactor
                value = result.getOrThrow()
            }
            2 -> {
                type = transactionType
                connection = input as Transactor
                result.getOrThrow()
            }
            3 -> {
                connection = input as Transactor
                value = result.getOrThrow()
            }
            4 -> {
                transactionValue = input
                value = result.getOrThrow()
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        if (step == 1) {
            // A false result from d() triggers the tracker's g() before a() is called.
            if (!(value as Boolean)) {
                val tracker = database.k()
                input = connection
                transactionType = type
                state = 2
                if (tracker.b.g(this) === suspended) {
                    return suspended
                }
            }
            step = 2
        }

        if (step == 2) {
            // transactionType is cleared, but the local type still goes to a(); resuming in state
            // 3 does not need it.
            val transactionBlock = ConnectionCoroutine(null, block)
            input = connection
            transactionType = null
            state = 3
            value = connection.a(type, transactionBlock, this)
            if (value === suspended) {
                return suspended
            }
            step = 3
        }

        if (step == 3) {
            // Raw connections return a()'s result without the second d() check.
            if (useRawConnection) {
                return value
            }
            input = value
            state = 4
            val inTransaction = connection.d(this)
            if (inTransaction === suspended) {
                return suspended
            }
            // a()'s result is kept as the return value, while d()'s Boolean decides the final
            // step.
            transactionValue = value
            value = inTransaction
        }

        // A false d() result leads to f() with the tracker's e and f; the block's result is
        // returned either way.
        if (!(value as Boolean)) {
            val tracker = database.k()
            tracker.b.f(tracker.e, tracker.f)
        }
        return transactionValue
    }
}
