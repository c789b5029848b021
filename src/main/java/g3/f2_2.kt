// R8 name g3.f2_2: the runtime's SkippableUpdater (the scope of a Layout's materializer lambda), its composer read
// by R8's name `a`; and R8's `a0` on the composer: startReplaceableGroup(key) (callers import g3.*).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package g3

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater

typealias f2_2 = SkippableUpdater<*>

/** the updater's composer */
val SkippableUpdater<*>.a: Composer get() = composer

/** startReplaceableGroup(key) */
@Suppress("DEPRECATION")
fun Composer.a0(key: Int) = startReplaceableGroup(key)
