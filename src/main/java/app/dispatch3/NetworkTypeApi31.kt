/*
 * Settles a connection already seen as 4G into type 5 or 10 on an ActionHolder: below API 31 it
 * sets 5 at once, otherwise it registers a telephony display-info callback that reports once and
 * then removes itself. Repeated types are dropped by updateNetworkType, so listeners hear only a
 * real change.
 */
package app.dispatch3

import android.content.Context
import android.os.Build
import android.telephony.TelephonyCallback
import android.telephony.TelephonyDisplayInfo
import android.telephony.TelephonyManager
import androidx.annotation.RequiresApi

/**
 * From API 31 a 4G connection (type 5) may be 5G NSA: the telephony display info tells, and the
 * type becomes 10 for 5G NSA, else stays 5.
 */
object NetworkTypeApi31 {
    @JvmStatic
    fun refine(context: Context, holder: ActionHolder) {
        // TelephonyCallback needs API 31, so older releases keep 4G.
        if (Build.VERSION.SDK_INT < 31) {
            holder.updateNetworkType(5)
            return
        }
        Api31.refine(context, holder)
    }

    /**
     * The nested object keeps the API 31 types out of reach until the SDK check has passed.
     */
    @RequiresApi(31)
    private object Api31 {
        fun refine(context: Context, holder: ActionHolder) {
            try {
                val telephony = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                val callback = object : TelephonyCallback(), TelephonyCallback.DisplayInfoListener {
                    override fun onDisplayInfoChanged(info: TelephonyDisplayInfo) {
                        val overrideType = info.overrideNetworkType
                        val nsa = overrideType == TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_NR_NSA ||
                            overrideType == 4 || overrideType == TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_NR_ADVANCED
                        holder.updateNetworkType(if (nsa) 10 else 5)
                        // Unregistering after the first report makes this a one-shot query, so
                        // later display changes are not followed.
                        telephony.unregisterTelephonyCallback(this)
                    }
                }
                // Callbacks run on the main thread through the context's main executor.
                telephony.registerTelephonyCallback(context.mainExecutor, callback)
            } catch (e: RuntimeException) {
                // Without the permission the type stays 4G.
                holder.updateNetworkType(5)
            }
        }
    }
}
