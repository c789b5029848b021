package ui.support

import kotlinx.coroutines.Job
import java.util.concurrent.CancellationException

/** Job.cancel(cause), by the R8 name (o) this package's launchers call it. */
fun Job.o(cause: CancellationException?) = cancel(cause)
