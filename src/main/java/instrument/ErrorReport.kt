package instrument

/** The Facebook SDK's error report (ErrorReportData: the message and its time stamp, saved by save()). */
typealias ErrorReport = com.facebook.internal.instrument.errorreport.ErrorReportData

/** The Facebook SDK's InstrumentUtility (report files in the instrument directory). */
typealias ReportFiles = com.facebook.internal.instrument.InstrumentUtility
