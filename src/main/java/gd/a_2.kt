package gd

import androidx.compose.runtime.Composer

/**
 * R8 name gd.a_2: written from its caller; no library class was found for it. Its one caller, the restart
 * branch id 0 of app.di.DependencyDefinitions (which no code builds with id 0), calls a(composer, changed) with
 * nothing else: a composable without parameters. What it draws no source shows, so it draws nothing.
 */
object a_2 {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun a(composer: Composer, changed: Int) {
    }
}
