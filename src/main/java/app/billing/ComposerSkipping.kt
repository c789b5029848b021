package app.billing

import androidx.compose.runtime.Composer

/** Composer.skipping under the getter name the decompiled billing composables call (isSkipping()). */
fun Composer.isSkipping(): Boolean = skipping
