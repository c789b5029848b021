@file:JvmName("ComposedElementCheck")

package modifier

import androidx.compose.ui.Modifier

// compose-ui's ComposedModifier (the element Modifier.composed makes) is a private class of its
// file, so NotNodePredicate's type check reaches it by reflection, under a name of its own.

private val composedModifierClass: Class<*> = Class.forName("androidx.compose.ui.ComposedModifier")

/** `this is ComposedModifier` */
val Modifier.Element.isComposedElement: Boolean
    get() = composedModifierClass.isInstance(this)
