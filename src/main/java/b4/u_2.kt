// R8 name b4.u_2: the library's Brush (compose ui-graphics), as app.ui.compose.TextViewFactory casts it.
package b4

typealias u_2 = androidx.compose.ui.graphics.Brush
