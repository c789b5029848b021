// R8 name `mj.a_2`: androidx.core's SoftwareKeyboardControllerCompat.Impl20 (package-private in the library), built by
// TypedHolder's view constructor (kind 14) below API 30. Written from that caller: show/hide go through
// the InputMethodManager, as Impl20 does.
package mj

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

open class a_2(@JvmField val a: View?) {
    fun show() {
        val view = a ?: return
        (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(view, 0)
    }

    fun hide() {
        val view = a ?: return
        (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(view.windowToken, 0)
    }
}
