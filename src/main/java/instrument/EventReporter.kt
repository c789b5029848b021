package instrument

import com.facebook.internal.instrument.InstrumentData

/** CrashReportingHandler's report of an SDK crash: the Facebook SDK's instrument data, stored for its next upload. */
object EventReporter {
    @JvmStatic
    fun createReport(e: Throwable, type: InstrumentData.Type): Report = Report(InstrumentData.Builder.build(e, type))

    class Report(@JvmField val data: InstrumentData) {
        /** Saves the report; the SDK sends stored reports itself. */
        fun send() = data.save()
    }
}
