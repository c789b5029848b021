package app.support2

import android.content.Context
import androidx.camera.core.ImageProxy
import androidx.camera.core.processing.Packet
import androidx.preference.Preference

/** Library members CompatBridge reads under their R8 names. Preference's context (R8 field a). */
val Preference.a: Context
    get() = context

/** ImageProxy.getWidth() (R8 method b). */
fun ImageProxy.b(): Int = width

/** The data (the image) of camera-core's processing Packet (androidx.camera.core.processing.Packet<*>). */
val Packet<*>.payload: Any?
    get() = data

/** The format's sample MIME type, which the subtitle decoder factory picks a decoder by. */
val androidx.media3.common.Format.mimeType: String?
    get() = sampleMimeType

/** FacebookRequestErrorClassification's default classification (settings.Settings.Companion.getDefault()). */
fun com.facebook.internal.FacebookRequestErrorClassification.Companion.getDefault():
    com.facebook.internal.FacebookRequestErrorClassification = defaultErrorClassification

/** The app's fetched settings without a query (settings.SettingsRegistry.getAppSettings(appId)). */
fun com.facebook.internal.FetchedAppSettingsManager.getAppSettings(appId: String): com.facebook.internal.FetchedAppSettings? =
    com.facebook.internal.FetchedAppSettingsManager.getAppSettingsWithoutQuery(appId)

/** The fetched settings' request-error classification. */
val com.facebook.internal.FetchedAppSettings.settings: com.facebook.internal.FacebookRequestErrorClassification
    get() = errorClassification

/**
 * OkHttp's AndroidSocketAdapter for an OpenSSLSocketImpl class: the build step of OkHttp's Play-services Conscrypt
 * socket-adapter factory, which CompatBridge.getOpenSslSocket merges (it imports this as ConscryptSocketAdapter).
 */
@Suppress("UNCHECKED_CAST")
fun conscryptSocketAdapter(sslSocketClass: Class<*>): okhttp3.internal.platform.android.SocketAdapter =
    okhttp3.internal.platform.android.AndroidSocketAdapter(sslSocketClass as Class<in javax.net.ssl.SSLSocket>)

/** The edge-functions config's default region (the decompiled config builder's region). */
var io.github.jan.supabase.functions.Functions.Config.region: io.github.jan.supabase.functions.FunctionRegion
    get() = defaultRegion
    set(value) {
        defaultRegion = value
    }
