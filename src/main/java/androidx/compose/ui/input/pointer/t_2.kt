package androidx.compose.ui.input.pointer

/** R8 name androidx.compose.ui.input.pointer.t_2: compose-ui's PointerEvent functions, called by R8's names. */
object t_2 {
    /** changedToUp() */
    @JvmStatic
    fun d(change: PointerInputChange): Boolean = change.changedToUp()
}
