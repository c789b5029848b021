// R8 name androidx.compose.ui.text.input.k_2: the library's ImeAction (boxed), as the no-op onImeActionPerformed
// callback (SettingsDispatcher kind 11) casts it. A type only.
package androidx.compose.ui.text.input

typealias k_2 = ImeAction
