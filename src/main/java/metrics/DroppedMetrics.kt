package metrics

/** The data transport runtime's ClientMetrics (dropped-event counts per log source), as DispatchingCallback names it. */
typealias DroppedMetrics = com.google.android.datatransport.runtime.firebase.transport.ClientMetrics
