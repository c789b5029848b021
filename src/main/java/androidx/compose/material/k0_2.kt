package androidx.compose.material

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer

/**
 * R8 name androidx.compose.material.k0_2: a merged composable lambda (declared nowhere; written from its caller,
 * material i0_2 kind 0; no library class was found for it). Kind 0 is a scaffold body: it draws the content [b]
 * with the inner padding [a].
 */
class k0_2(
    @JvmField val a: PaddingValues,
    @JvmField val b: Function3<Any?, Composer, Int, Any?>,
    @JvmField val kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        val changed = p2 as Int
        if ((changed and 3) != 2 || !composer.skipping) {
            b.invoke(a, composer, 0)
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
