// R8 name `app.viewparent.d0_2`: androidx.core's SoftwareKeyboardControllerCompat.Impl30 (package-private in the
// library), built by TypedHolder's view constructor (kind 14) on API 30+ with its view field `b` set after. Written
// from that caller: show/hide go through the view's WindowInsetsController, as Impl30 does.
package app.viewparent

import android.view.View
import android.view.WindowInsets

open class d0_2(view: View?) {
    @JvmField var b: View? = view

    fun show() {
        if (android.os.Build.VERSION.SDK_INT >= 30) b?.windowInsetsController?.show(WindowInsets.Type.ime())
    }

    fun hide() {
        if (android.os.Build.VERSION.SDK_INT >= 30) b?.windowInsetsController?.hide(WindowInsets.Type.ime())
    }
}
