package app.shader

import android.graphics.Shader
import component.ChartComponent

/**
 * Create a new shader provider that draws the given [component].
 */
inline fun createComponentShader(
    component: ChartComponent,
    componentSizeDp: Float,
    checker: Boolean = true
) = ComponentShaderProvider(component, componentSizeDp, checker, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT)
