package context

/** The data transport runtime's TransportContext (a backend and its extras), as DispatchingCallback names it. */
typealias EventContext = com.google.android.datatransport.runtime.TransportContext
