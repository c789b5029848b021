package app.motion

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda

/** invoke(composer, changed): runs a composable lambda (FunctionAdapter mode 2). */
fun ComposableLambda.render(composer: Composer, changed: Int): Any? = invoke(composer, changed)
