package composables

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/** The decompiler's name for ComposableLambdaImpl(key, tracked, block): a composable lambda running [block]. */
@Suppress("FunctionName")
fun ComposableContent(block: Any, tracked: Boolean, key: Int): ComposableLambda =
    composableLambdaInstance(key, tracked, block)
