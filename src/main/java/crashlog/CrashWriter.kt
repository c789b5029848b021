package crashlog

import com.facebook.internal.instrument.ExceptionAnalyzer

/** CrashReportingHandler's first step for an SDK crash: the Facebook SDK's exception analysis of it. */
object CrashWriter {
    @JvmStatic
    fun write(e: Throwable) = ExceptionAnalyzer.execute(e)
}
