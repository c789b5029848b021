package androidx.compose.foundation.text.selection

import android.graphics.Bitmap
import android.net.Uri
import androidx.core.content.FileProvider
import app.event.EventTheme
import app.selfie.SelfieViewModel
import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.launch
import androidx.compose.ui.geometry.isSpecified
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import tracking.EventContext

/**
 * Written new (the R8-merged suspend lambda s0_2, declared nowhere; written from its callers). [kind] is the R8
 * selector; the selfie screen's kinds:
 * 24 (SelfieViewModel.shareBitmap; first = the view model, second = the bitmap, third = the action): writes the
 *   bitmap as a JPEG into the cache (shared through the app's FileProvider), keeps the Uri as the selected one and
 *   hands it to the action on the main thread;
 * 25 (SelfieResultHandler, the saved selfie; first = the view model, second = its Uri): uploads the picture as the
 *   event's selfie (POST events/{eventId}/selfies), with the loading flag set meanwhile.
 * 0 (DispatchLambda's slider effect; first = the target position's State, second = the Animatable): Compose's
 *   selection magnifier position (rememberAnimatedMagnifierPosition's LaunchedEffect).
 * 1, 2, 4, 5 (androidx.compose.material k_2/m_2): AnchoredDraggableState.anchoredDrag's restartable bodies.
 * 1, 2, 4, 5: AnchoredDraggableState.anchoredDrag (androidx.compose.material.k_2, m_2), see the branches.
 */
class s0_2(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    completion: Continuation<*>?,
) : suspend (Any?) -> Unit {

    @JvmField var third: Any? = null

    /** The form SelfieViewModel builds it in: three values, then the continuation and the kind. */
    constructor(first: Any?, second: Any?, third: Any?, completion: Continuation<*>?, kind: Int) :
        this(kind, first, second, completion) {
        this.third = third
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: Any?) {
        when (kind) {
            24 -> {
                val viewModel = first as SelfieViewModel
                val bitmap = second as Bitmap
                val action = third as (Uri) -> Any?
                val context = EventContext.context
                val file = File(context.cacheDir, "selfie_${System.currentTimeMillis()}.jpg")
                file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
                val uri = FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", file)
                viewModel.selectedUri = uri
                withContext(Dispatchers.Main) { action(uri) }
            }

            25 -> {
                val viewModel = first as SelfieViewModel
                val uri = second as Uri
                viewModel.loadingSource.postValue(true)
                try {
                    val bytes = withContext(Dispatchers.IO) {
                        EventContext.context.contentResolver.openInputStream(uri)?.use { it.readBytes() }
                    } ?: return
                    val part = MultipartBody.Part.createFormData(
                        "image", "selfie.jpg", bytes.toRequestBody("image/jpeg".toMediaTypeOrNull())
                    )
                    viewModel.selfieRepository.selfieApi.uploadSelfie(listOf(part), EventTheme.eventId)
                } finally {
                    viewModel.loadingSource.postValue(false)
                }
            }

            0 -> {
                // Compose's SelectionMagnifier (rememberAnimatedMagnifierPosition), DispatchLambda's slider effect:
                // follows the target position (first, a State of an Offset); a move to another line animates the
                // Animatable (second) with the magnifier spring, any other change snaps to the target.
                val target = first as androidx.compose.runtime.State<*>
                val animatable = second as animation.SliderState
                androidx.compose.runtime.snapshotFlow { target.value as androidx.compose.ui.geometry.Offset }.collect { targetValue ->
                    val current = animatable.value as androidx.compose.ui.geometry.Offset
                    if (current.isSpecified && targetValue.isSpecified && current.y != targetValue.y) {
                        (scope as CoroutineScope).launch {
                            @Suppress("UNCHECKED_CAST")
                            animatable.animateTo(targetValue, t0_2.d as androidx.compose.animation.core.AnimationSpec<Any?>)
                        }
                    } else {
                        animatable.snapTo(targetValue)
                    }
                }
            }

            // AnchoredDraggableState.anchoredDrag's restartable bodies (material: 1, 2; material3.internal: 4, 5); the
            // parameter is the latest inputs: the anchors (1, 4) or the anchors-to-target Pair (2, 5). The drag scope
            // is the state's private anchoredDragScope (no public API: reflection).
            1, 4 -> (first as suspend (Any?, Any?) -> Unit)(anchoredDragScopeOf(second!!), scope)
            2, 5 -> {
                val latest = scope as Pair<*, *>
                (first as suspend (Any?, Any?, Any?) -> Unit)(anchoredDragScopeOf(second!!), latest.first, latest.second)
            }

            else -> throw UnsupportedOperationException("s0_2 kind $kind")
        }
    }

    private fun anchoredDragScopeOf(state: Any): Any? =
        state.javaClass.getDeclaredField("anchoredDragScope").apply { isAccessible = true }.get(state)
}
