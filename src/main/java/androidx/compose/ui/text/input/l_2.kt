// R8 name androidx.compose.ui.text.input.l_2: the library's ImeOptions (keyboard type, IME action ...), as the decompiled
// text field copies cast it (app.dispatch6.FlowLambda kind 0, app.motion.DispatchLambda kind 6). A type only.
package androidx.compose.ui.text.input

typealias l_2 = ImeOptions
