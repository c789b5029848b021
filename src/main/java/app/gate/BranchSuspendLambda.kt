/*
 * Evaluates one of several small checks or conversions on a single argument, chosen by kind: type
 * and equality tests, a verbose paging log, mapping a CheerMessageEntity to a Message2, or an
 * attribute check on an HttpResponse. Each call to invoke builds a fresh instance through create
 * that holds the argument in value. It then runs invokeSuspend on that instance straight away, so
 * nothing suspends and value is never shared between calls.
 */
package app.gate

import android.os.Build
import android.util.Log
import androidx.compose.runtime.Recomposer.State
import coroutinebase.SuspendBlock as SuspendLambda
import app.callbacks.ChatShopProductHandler
import app.event.model.CheerMessageEntity
import app.event.model.Message2
import app.keys.AttributeKeys
import io.ktor.client.statement.HttpResponse
import io.github.jan.supabase.realtime.RealtimeChannel.Status
import kotlinx.coroutines.flow.SharingCommand
import kotlin.coroutines.Continuation

class BranchSuspendLambda(
    arity: Int,
    completion: Continuation<Any?>?,
    private val kind: Int
) : SuspendLambda(arity, completion), (Any?, Continuation<Any?>) -> Any? {

    var value: Any? = null

    /**
     * Keeps the same kind and sets arity to 2, so the new instance runs the same branch on the new
     * value.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val instance = BranchSuspendLambda(2, completion as Continuation<Any?>, this.kind)
        instance.value = value
        return instance
    }

    /**
     * Kinds 7 and 5 discard the branch result and return null or Unit; every other kind returns
     * what invokeSuspend produced, such as a Boolean or a Message2.
     */
    override operator fun invoke(p1: Any?, p2: Continuation<Any?>): Any? {
        return when (kind) {
            7 -> {
                (create(p1, p2) as BranchSuspendLambda).invokeSuspend(Unit)
                null
            }

            5 -> {
                (create(p1, p2) as BranchSuspendLambda).invokeSuspend(Unit)
                Unit
            }

            else -> {
                (create(p1, p2) as BranchSuspendLambda).invokeSuspend(Unit)
            }
        }
    }

    fun invokeSuspend(result: Unit): Any? = invokeSuspend(Result.success(result))

    /**
     * No branch reads the result argument; only kind and value decide the outcome.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        return when (kind) {
            0 -> {
                (value !is ChatShopProductHandler)
            }
            1 -> {
                (value == State.ShutDown)
            }
            2 -> {
                (value == Status.UNSUBSCRIBED)
            }
            3 -> {
                (value != null)
            }
            4 -> {
                (value != null)
            }
            5 -> {
                // Priority 2 is Log.VERBOSE, so the message is built and written only when verbose
                // logging is enabled for the Paging tag.
                if (Build.ID != null && Log.isLoggable("Paging", 2)) {
                    val dump = "Sent $value"
                    Log.v("Paging", dump, null)
                }
                Unit
            }
            6 -> {
                // Throws ClassCastException for any other value, including null; the reactions
                // field is copied into isCheers.
                val cheerMessage = value as CheerMessageEntity
                val newMessage = Message2(
                    id = cheerMessage.id,
                    user = cheerMessage.author,
                    imageUrl = cheerMessage.avatarUrl,
                    publicationDate = cheerMessage.publicationDate,
                    message = cheerMessage.message,
                    visibility = cheerMessage.visibility,
                    isCheers = cheerMessage.reactions
                )
                newMessage
            }
            7 -> {
                val holder = value as HttpResponse
                // a present attribute can never be cast to the expected type
                if (holder.call.request.attributes.getOrNull(AttributeKeys.key) != null) {
                    throw ClassCastException()
                }
                null
            }
            else -> {
                (value != SharingCommand.START)
            }
        }
    }
}
