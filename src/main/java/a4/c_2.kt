// R8 name `a4.c_2`: Compose's Rect (androidx.compose.ui.geometry.Rect), as app.base.MultiLambda kind 26 (the view-interop
// bring-into-view requester) receives it. A Kotlin type only: Java users name Rect itself.
package a4

import androidx.compose.ui.geometry.Rect

typealias c_2 = Rect
