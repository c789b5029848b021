// R8 name d4.c_2: the library's DrawStyle (compose ui-graphics drawscope: Fill or Stroke), as
// app.ui.compose.TextViewFactory casts it.
package d4

typealias c_2 = androidx.compose.ui.graphics.drawscope.DrawStyle
