package startup

import app.startup.StartupViewModel
import app.startup.runStartupCase
import kotlinx.coroutines.CoroutineScope

/** The block MainActivity launches in the startup view model's scope: the startup job of [kind] (see runStartupCase). */
fun ViewModelCoroutine(
    viewModel: StartupViewModel,
    continuation: kotlin.coroutines.Continuation<*>?,
    kind: Int,
): suspend CoroutineScope.() -> Unit = { runStartupCase(kind, viewModel) }
