package chat

import attachment.AttachmentKey
import coroutinebase.SuspendBlock
import kotlin.coroutines.Continuation

/**
 * The chat SDK's suspend block that downloads an attachment through its loader and hands the file to onSuccess,
 * or the failure to onError. kind: 0 after a stale cache record was removed, 1 when none existed.
 */
class DownloadFileTask(
    private val key: AttachmentKey?,
    private val loader: AttachmentLoader,
    completion: Continuation<Any?>?,
    private val onSuccess: Function1<Any?, Any?>?,
    private val onError: Function1<Any?, Any?>?,
    private val kind: Int,
) : SuspendBlock(2, completion), Function2<Any?, Any?, Any?> {

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        @Suppress("UNCHECKED_CAST")
        DownloadFileTask(key, loader, completion as Continuation<Any?>, onSuccess, onError, kind)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation<*>) as DownloadFileTask).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        result.getOrThrow()
        if (key == null) {
            onError?.invoke(IllegalArgumentException("No attachment key"))
            return Unit
        }
        try {
            val file = loader.download(key)
            onSuccess?.invoke(file)
        } catch (e: Exception) {
            onError?.invoke(e)
        }
        return Unit
    }
}
