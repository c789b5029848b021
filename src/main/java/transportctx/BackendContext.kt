/*
 * Names datatransport's TransportContext locally and builds one from a backend name, extras and
 * priority.
 */
package transportctx

import com.google.android.datatransport.Priority
import com.google.android.datatransport.runtime.TransportContext

/** datatransport's TransportContext (backend name, extras, priority). */
typealias BackendContext = TransportContext

/**
 * Sets all three fields through the library's builder; extras may be null.
 */
fun BackendContext(backendName: String, extras: ByteArray?, priority: Priority): TransportContext =
    TransportContext.builder().setBackendName(backendName).setExtras(extras).setPriority(priority).build()
