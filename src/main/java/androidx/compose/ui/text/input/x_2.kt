// R8 name androidx.compose.ui.text.input.x_2: the library's TextInputService (the IME session starter), as the decompiled
// text field copies cast it (app.dispatch6.FlowLambda kind 0, app.motion.DispatchLambda kind 6). A type only.
package androidx.compose.ui.text.input

typealias x_2 = TextInputService
