/*
 * Layers the shaders that two providers make for the same bounds into one ComposeShader.
 */
package app.shader

import android.graphics.ComposeShader
import android.graphics.PorterDuff
import android.graphics.Shader
import com.patrykandpatrick.vico.core.common.DrawingContext as ChartDrawingContextWrapper

/**
 * Shader provider that composes the shaders of two other providers.
 */
data class ComposeShaderProvider(val first: ComponentShaderProvider, val second: LinearGradientShaderProvider, val mode: ComposeMode) : CheckboxNode {
    override fun provideShader(context: ChartDrawingContextWrapper, x0: Float, y0: Float, x1: Float, y1: Float): Shader {
        // The first provider's shader is the destination and the second's is the source, so under
        // DST_IN the gradient's alpha masks the component pattern; the mode property takes no part
        // in this.
        return ComposeShader(
            first.provideShader(context, x0, y0, x1, y1),
            second.provideShader(context, x0, y0, x1, y1),
            PorterDuff.Mode.DST_IN
        )
    }

    /**
     * Hashes the DST_IN constant in the position where the mode would go.
     */
    override fun hashCode(): Int = (first.hashCode() * 31 + second.hashCode()) * 31 + PorterDuff.Mode.DST_IN.hashCode()
}
