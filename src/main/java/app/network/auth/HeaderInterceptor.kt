/*
 * Adds fixed client headers to each outgoing request: the JSON accept type, the device language,
 * the app's version code and name, and the Android API level. The custom header names are built
 * from an injected application name. It also attaches a bearer token when one is available.
 */
package app.network.auth

import android.os.Build
import app.util3.CommonUtils
import settings.SettingsStore
import okhttp3.Interceptor
import okhttp3.Response
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject
import org.koin.core.qualifier.named
import java.util.Locale

class HeaderInterceptor : Interceptor, KoinComponent {

    private val settings by inject<SettingsStore>()

    /**
     * This value is resolved from Koin by the named qualifier on first use and then reused for
     * later requests.
     */
    private val appName: String by lazy { get(named("applicationName")) }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val newRequest = request.newBuilder().apply {
            // Setting the same method and body again leaves the request line unchanged; only
            // headers are added.
            method(request.method, request.body)

            addHeader("Accept", "application/json")
            addHeader("Accept-Language", Locale.getDefault().language)

            addHeader("X-${appName}-Version-Code", settings.versionCode.toString())
            addHeader("X-${appName}-Version-Name", settings.versionName)
            addHeader(
                "X-${appName}-Operating-System",
                "Android (API level ${Build.VERSION.SDK_INT})"
            )

            // Add Authorization header with the SportID token or the stored unique identifier
            val token = CommonUtils.authToken?.apiToken
                ?: CommonUtils.shouldBackupPreferences.getString("unique_identifier", null)
            
            // When there is neither a token nor a stored identifier, the request is sent without
            // an Authorization header.
            if (token != null) {
                addHeader("Authorization", "Bearer " + token)
            }

        }.build()

        return chain.proceed(newRequest)
    }
}
