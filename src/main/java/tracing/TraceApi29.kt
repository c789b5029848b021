package tracing

import android.os.Build
import android.os.Trace
import androidx.annotation.RequiresApi

/** androidx.tracing's API 29 calls (TraceApi29Impl, not public) under the name the decompiled code uses. */
@RequiresApi(Build.VERSION_CODES.Q)
object TraceApi29 {
    @JvmStatic
    fun isEnabled(): Boolean = Trace.isEnabled()

    @JvmStatic
    fun setCounter(value: Int, counterName: String) = Trace.setCounter(counterName, value.toLong())
}
