// The lazily created shader of a shader brush (app.ui.compose3.StyledTextPaint): a derived state that creates the
// shader when it is first read (compose's derivedStateOf).
package app.generated

import android.graphics.Shader
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf

typealias ShaderState = State<Shader?>

fun memoize(block: () -> Shader?): ShaderState = derivedStateOf(block)
