package composables

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/** The decompiler's name (app.motion.DispatchLambda, FunctionAdapter) for a composable lambda object. */
typealias LambdaContent = ComposableLambda

/** ComposableLambdaImpl(key, tracked, block) under this name: a composable lambda running [block]. */
@Suppress("FunctionName")
fun LambdaContent(block: Any, tracked: Boolean, key: Int): ComposableLambda =
    composableLambdaInstance(key, tracked, block)
