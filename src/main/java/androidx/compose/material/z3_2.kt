package androidx.compose.material

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation

/**
 * R8 name androidx.compose.material.z3_2: material's OutlinedTextFieldKt. [a] is OutlinedTextField(value,
 * onValueChange, modifier, singleLine, textStyle, placeholder, leadingIcon, trailingIcon, visualTransformation,
 * minLines, maxLines, shape, colors) as R8 left it; null and 0 keep the library's defaults. Called with the
 * caller's composer. User: app.lambda.DispatchLambda (the bio field).
 */
object z3_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(
        value: String, onValueChange: Function1<Any?, Any?>, modifier: Modifier, singleLine: Boolean, textStyle: TextStyle?,
        placeholder: Any?, leadingIcon: Any?, trailingIcon: Any?, visualTransformation: VisualTransformation?,
        minLines: Int, maxLines: Int, shape: Shape, colors: TextFieldColors, composer: Composer, changed: Int,
    ) {
        val c: @Composable () -> Unit = {
            OutlinedTextField(
                value = value,
                onValueChange = { onValueChange(it) },
                modifier = modifier,
                singleLine = singleLine,
                textStyle = textStyle ?: LocalTextStyle.current,
                placeholder = placeholder as (@Composable () -> Unit)?,
                leadingIcon = leadingIcon as (@Composable () -> Unit)?,
                trailingIcon = trailingIcon as (@Composable () -> Unit)?,
                visualTransformation = visualTransformation ?: VisualTransformation.None,
                minLines = if (minLines < 1) 1 else minLines,
                maxLines = if (maxLines < 1) Int.MAX_VALUE else maxLines,
                shape = shape,
                colors = colors,
            )
        }
        (c as (Composer, Int) -> Unit)(composer, 0)
    }
}
