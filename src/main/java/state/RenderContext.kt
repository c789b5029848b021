package state

/** The composer a composable lambda runs in, under the name app.motion.FunctionAdapter uses. */
typealias RenderContext = androidx.compose.runtime.Composer
