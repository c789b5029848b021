package camera

/**
 * The barcode camera's preview state (zxing-android-embedded's camera instance as the scanner's
 * failure path reads it): whether the camera is open, and the handler preview messages go to, both
 * read under [lock].
 */
class PreviewState {
    @JvmField
    val lock = Any()

    @JvmField
    var isOpen = false

    /** The scanner's android.os.Handler, null before the preview starts. */
    @JvmField
    var handler: Any? = null
}
