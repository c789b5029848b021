// R8 name u5.i_2: constraintlayout-core's WidgetFrame (a laid-out widget's frame), read by the decompiled
// graphicsLayer block of app.base.MultiLambda kind 5 (which imports u5.*) through its R8 field names:
// f/g=pivotX/Y, h/i/j=rotationX/Y/Z, k/l/m=translationX/Y/Z, n/o=scaleX/Y, p=alpha.
package u5

import androidx.constraintlayout.core.state.WidgetFrame

typealias i_2 = WidgetFrame

val WidgetFrame.f: Float get() = pivotX
val WidgetFrame.g: Float get() = pivotY
val WidgetFrame.h: Float get() = rotationX
val WidgetFrame.i: Float get() = rotationY
val WidgetFrame.j: Float get() = rotationZ
val WidgetFrame.k: Float get() = translationX
val WidgetFrame.l: Float get() = translationY
val WidgetFrame.m: Float get() = translationZ
val WidgetFrame.n: Float get() = scaleX
val WidgetFrame.o: Float get() = scaleY
val WidgetFrame.p: Float get() = alpha
