package app.startup

import androidx.lifecycle.c1_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * launch for a shared suspend block (c1_2, a Function2 of scope and continuation as every suspend
 * lambda is compiled): MainActivityCallback launches one task of it as the coroutine's body.
 */
@Suppress("UNCHECKED_CAST")
fun CoroutineScope.launch(block: c1_2): Job = launch(block = block as suspend CoroutineScope.() -> Unit)
