// R8 name w2.l_2: compose-foundation's InputMethodManagerImpl (the legacy text input's input method manager), as its
// stylus-handwriting trigger (as.EventFlowHandler kind 21, InputMethodManagerImpl.startStylusHandwriting inlined by R8)
// uses it: o() = the private getImm(), a = the private view, both by reflection. w2.c_2.b(imm, view) is
// Api34StartStylusHandwriting.startStylusHandwriting (public).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")
@file:JvmName("InputMethodManagerNames")

package w2

import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.compose.foundation.text.input.internal.Api34StartStylusHandwriting
import androidx.compose.foundation.text.input.internal.InputMethodManagerImpl

typealias l_2 = InputMethodManagerImpl

/** getImm() */
fun InputMethodManagerImpl.o(): InputMethodManager =
    InputMethodManagerImpl::class.java.getDeclaredMethod("getImm").apply { isAccessible = true }.invoke(this) as InputMethodManager

/** view */
val InputMethodManagerImpl.a: View
    get() = InputMethodManagerImpl::class.java.getDeclaredField("view").apply { isAccessible = true }.get(this) as View

/** Api34StartStylusHandwriting: b(imm, view) starts stylus handwriting on [view] (API 34). */
object c_2 {
    fun b(imm: InputMethodManager, view: View) = Api34StartStylusHandwriting.startStylusHandwriting(imm, view)
}
