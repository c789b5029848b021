/*
 * Handles Socket.IO errors by kind. Kind 0 treats the first argument as a connect exception and
 * only logs it in development builds. Any other kind reads error_message from a JSON payload and
 * reports it to crash logging in every build.
 */
package app.chat.sync2

import android.util.Log
import io.socket.emitter.Emitter
import com.garnoro.close.utils.LogForCrashlyticsException
import org.json.JSONObject

class SocketErrorListener(private val kind: Int) : Emitter.Listener {

    override fun call(vararg args: Any?) {
        when (kind) {
            0 -> {
                val e = args[0] as? Exception
                if (AppConstants.DEVELOPMENT) {
                    Log.i(AppConstants.LOG_TAG, "Socket IO has a connect error:${e?.message}")
                }
                return
            }

            else -> {
                val error = args[0] as? JSONObject
                // optString gives empty text for a missing key, and a non-JSON argument leaves the
                // message null.
                val errorMessage = error?.optString("error_message")
                LogForCrashlyticsException("Socket IO has an exception:$errorMessage")
                if (AppConstants.DEVELOPMENT) {
                    Log.i(
                        AppConstants.LOG_TAG,
                        "Socket IO has an exception:$errorMessage",
                    )
                }
            }
        }
    }
}
