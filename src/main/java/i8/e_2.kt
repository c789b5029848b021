package i8

/**
 * R8 name `i8.e_2` as TypedHolder's pj.p_2.p receives it; written from its caller; no library class was found for it:
 * a listener told the default display ([d]; null when there is none).
 */
fun interface e_2 {
    fun d(display: android.view.Display?)
}
