// R8 name androidx.compose.ui.text.p0_2: compose-ui's TextLayoutResult (an onTextLayout lambda's argument in
// app.coroutines.LambdaDispatcher kind 11; the link layout of app.dispatch6.DispatchFunction).
package androidx.compose.ui.text

typealias p0_2 = TextLayoutResult
