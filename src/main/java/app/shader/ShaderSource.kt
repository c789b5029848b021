package app.shader

import android.graphics.Shader
import com.patrykandpatrick.vico.core.common.DrawingContext
import com.patrykandpatrick.vico.core.common.shader.ShaderProvider

/**
 * A Vico shader provider under the member name app.analytics.ValueMap (a caching gradient shader)
 * implements: Vico asks getShader, which is answered by provideShader.
 */
interface ShaderSource : ShaderProvider {
    fun provideShader(context: DrawingContext, x1: Float, y1: Float, x2: Float, y2: Float): Shader

    override fun getShader(context: DrawingContext, left: Float, top: Float, right: Float, bottom: Float): Shader =
        provideShader(context, left, top, right, bottom)
}
