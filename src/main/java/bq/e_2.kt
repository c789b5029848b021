package bq

import com.patrykandpatrick.vico.core.common.shader.ShaderProvider

/**
 * R8 name `bq.e_2`: Vico's LinearGradientShaderProvider(colors, positions, isHorizontal), internal to Vico; built
 * through its public factories (ShaderProvider.horizontalGradient / verticalGradient, which construct it).
 */
fun e_2(colors: IntArray, positions: FloatArray, isHorizontal: Boolean): ShaderProvider =
    if (isHorizontal) ShaderProvider.horizontalGradient(colors, positions)
    else ShaderProvider.verticalGradient(colors, positions)
