package yp

import com.patrykandpatrick.vico.core.common.Fill
import com.patrykandpatrick.vico.core.common.shader.ShaderProvider

/**
 * R8 name `yp.b_2`: Vico's Fill built from a base colour and a shader provider (WeatherForecastLambda's gradient
 * line fill). Vico 2.0.3's public Fill takes the shader alone (the shader paints over the colour), so the colour is
 * not used.
 */
fun b_2(color: Int, shaderProvider: ShaderProvider): Fill = Fill(shaderProvider)
