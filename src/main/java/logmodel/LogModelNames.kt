package logmodel

/** datatransport CCT's batched log request (the JSON body sent to the log endpoint). */
typealias BatchedLogRequest = com.google.android.datatransport.cct.internal.BatchedLogRequest

/** datatransport CCT's log response (how long to wait before the next request). */
typealias LogResponse = com.google.android.datatransport.cct.internal.LogResponse
