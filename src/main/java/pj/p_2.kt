package pj

/**
 * R8 name `pj.p_2`, a supertype of the merged TypedHolder; written from its caller; no library class was found for it
 * (the shape of an older media3 VideoFrameReleaseHelper.DisplayHelper, which the served media3 no longer has):
 * [p] registers a listener and hands it the default display at once, [j] unregisters it.
 */
interface p_2 {
    fun j()

    fun p(display: i8.e_2)
}
