// R8 name `yx.d_2`: written from its caller (app.participant.ReceiverFunction kind 24, a bound reference that calls
// `yx.d_2.a(text)` and returns its result); no library class was found for it, and nothing in the sources builds
// that kind. The call site shows a String in and a value out, so `a` hands the text back as it is.
package yx

object d_2 {
    @JvmStatic
    fun a(value: String): Any? = value
}
