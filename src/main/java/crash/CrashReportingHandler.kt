/*
 * Walks the uncaught throwable's cause chain until it reaches a link whose stack trace has a frame
 * StackFilter accepts. It then writes the original throwable, not the matching cause, through
 * CrashWriter and sends one crash report. Whether or not a match is found, the throwable is passed
 * on to the previous default handler, if there is one.
 */
package crash

import com.facebook.internal.instrument.InstrumentData

import crashlog.CrashWriter
import instrument.EventReporter
import shared.SharedFunctions
import stack.StackFilter

class CrashReportingHandler(@JvmField val defaultHandler: Thread.UncaughtExceptionHandler?) :
    Thread.UncaughtExceptionHandler {
    override fun uncaughtException(t: Thread, e: Throwable) {
        // Remembering the previous link stops the walk when a cause refers to itself.
        var parentException: Throwable? = null
        var exception: Throwable? = e
        // Walks the cause chain until a frame matches or the chain ends
        while (exception != null && exception !== parentException) {
            if (exception.stackTrace.any { StackFilter.matches(it) }) {
                CrashWriter.write(e)
                EventReporter
                    .createReport(e, InstrumentData.Type.CrashReport)
                    .send()
                break
            }
            parentException = exception
            exception = exception.cause
        }
        defaultHandler?.uncaughtException(t, e)
    }

    companion object {
        @JvmField
        var instance: CrashReportingHandler? = null

        @JvmField
        val sharedFunction = SharedFunctions(13)
    }

}
