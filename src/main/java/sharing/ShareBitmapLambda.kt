package sharing

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Declared nowhere in the sources: the block the share-result page's capture (app.websocket.WebSocketSuspendLambda
 * kind 2) launches on Dispatchers.IO, `ShareBitmapLambda(activity, bitmap, onShared, null, 1)` (R8's suspend-lambda
 * form: captures, completion, kind). Written from that caller, as the selfie share does it
 * (androidx.compose.foundation.text.selection.s0_2 kind 24): the captured result is written as a JPEG to the cache and
 * handed to onShared (the page's share chooser) as a content URI of the app's FileProvider, on the main thread.
 */
@Suppress("UNUSED_PARAMETER")
fun ShareBitmapLambda(
    context: Context,
    bitmap: Bitmap,
    onShared: (Uri) -> Any?,
    completion: Continuation<*>?,
    kind: Int,
): suspend CoroutineScope.() -> Unit = {
    val file = File(context.cacheDir, "share_result_${System.currentTimeMillis()}.jpg")
    file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
    val uri = FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", file)
    withContext(Dispatchers.Main) { onShared(uri) }
}
