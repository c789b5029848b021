package app.util

/**
 * media3's Util.SDK_INT (the device's API level, as media3 reads it), under the name the code reads it by: R8 kept the
 * read where it inlined media3 code (TaskRunnable kind 4).
 */
object BuildLevel {
    @JvmField
    val value: Int = androidx.media3.common.util.Util.SDK_INT
}
