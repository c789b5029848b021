package rp

import com.patrykandpatrick.vico.core.common.shader.ShaderProvider

/** R8 name `rp.b_2`: Vico's ShaderProvider; `a` is its Companion (the receiver of the gradient factories). */
object b_2 {
    @JvmField
    val a: ShaderProvider.Companion = ShaderProvider.Companion
}
