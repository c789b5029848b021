// R8 name androidx.compose.material.l1_2: material's DefaultTextFieldColors, typed as its public interface
// TextFieldColors. R8 named its 21 colours a..u in declaration order; t and u are placeholderColor and
// disabledPlaceholderColor, read here from the library object's fields (the class is internal, its fields private,
// and the public reader placeholderColor(enabled) is a composable).
@file:JvmName("TextFieldColors_l1_2")

package androidx.compose.material

typealias l1_2 = TextFieldColors

/** placeholderColor (packed Color) */
val TextFieldColors.t: Long get() = readColorField(this, "placeholderColor")

/** disabledPlaceholderColor (packed Color) */
val TextFieldColors.u: Long get() = readColorField(this, "disabledPlaceholderColor")

private fun readColorField(colors: TextFieldColors, name: String): Long =
    colors.javaClass.getDeclaredField(name).apply { isAccessible = true }.getLong(colors)
