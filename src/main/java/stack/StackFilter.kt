package stack

import com.facebook.internal.instrument.InstrumentUtility

/** The stack-frame test of the Facebook SDK's crash handler copy (CrashReportingHandler): is the frame the SDK's own. */
object StackFilter {
    @JvmStatic
    fun matches(element: StackTraceElement): Boolean = InstrumentUtility.isFromFbOrMeta(element)
}
