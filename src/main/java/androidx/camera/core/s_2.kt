package androidx.camera.core

import androidx.core.app.NotificationManagerCompat
import app.startup.StartupViewModel
import com.google.android.gms.tasks.OnSuccessListener
import com.thecloseapp.close.channel.sdk.CloseChannelController

/**
 * R8 name `androidx.camera.core.s_2`: an R8-merged lambda class of the app (not CameraX), the body chosen by
 * [kind]. Kind 3 (MainActivityListener, once the notification permission was asked) is the success listener of
 * FirebaseMessaging's token: it registers the push token with the chat SDK ([second], the CloseChannelController),
 * saying whether notifications are on for the app ([first], the StartupViewModel, gives the context). The bodies of
 * the other kinds (kind 4: a camera surface request's result) are not in the sources' callers and are not written.
 */
class s_2(@JvmField val kind: Int, @JvmField val first: Any?, @JvmField val second: Any?) : OnSuccessListener<Any?>,
    SurfaceRequest.TransformationInfoListener {
    override fun onSuccess(result: Any?) {
        when (kind) {
            3 -> {
                val viewModel = first as StartupViewModel
                val controller = second as CloseChannelController
                val enabled = NotificationManagerCompat.from(viewModel.appContext).areNotificationsEnabled()
                controller.registerPushInfo(result as String, enabled) {}
            }
            else -> throw UnsupportedOperationException("s_2 kind $kind")
        }
    }

    /**
     * Kind 4 (app.dispatch.TaskRunnable kind 21, a processor's input surface request): CameraX's surface processor
     * picks its renderer's input format from the transformation info here; app.processing.GlRenderer has one input
     * format only, so there is nothing to switch.
     */
    override fun onTransformationInfoUpdate(transformationInfo: SurfaceRequest.TransformationInfo) {
        if (kind != 4) throw UnsupportedOperationException("s_2 kind $kind")
    }
}
