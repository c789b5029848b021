package runtime

/** The decompiler's names for the datatransport runtime's TransportContext and EventInternal. */
typealias TransportContext = com.google.android.datatransport.runtime.TransportContext

typealias EventInternal = com.google.android.datatransport.runtime.EventInternal
