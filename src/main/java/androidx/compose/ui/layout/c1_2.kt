/*
 * Zero-argument lambda singleton that always returns null.
 */
package androidx.compose.ui.layout

import kotlin.jvm.internal.Lambda

object c1_2 : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? = null
}
