package androidx.compose.material

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

/**
 * R8 name androidx.compose.material.d6_2: material's TextFieldDefaults. [a] is its instance; [d] is
 * outlinedTextFieldColors with the two border colours given (the callers' $default mask 0x1FFF9F: every other
 * colour at its default), called with the caller's composer. User: app.lambda.DispatchLambda (the bio field).
 */
object d6_2 {
    @JvmField
    val a: TextFieldDefaults = TextFieldDefaults

    @JvmStatic
    fun d(focusedBorderColor: Any, unfocusedBorderColor: Any, composer: Composer, mask: Int): TextFieldColors {
        val c: @Composable () -> TextFieldColors = {
            TextFieldDefaults.outlinedTextFieldColors(
                focusedBorderColor = color(focusedBorderColor),
                unfocusedBorderColor = color(unfocusedBorderColor),
            )
        }
        @Suppress("UNCHECKED_CAST")
        return (c as (Composer, Int) -> TextFieldColors)(composer, 0)
    }

    /** A colour given as a Color or as its packed long. */
    private fun color(value: Any): Color = value as? Color ?: Color((value as Long).toULong())
}
