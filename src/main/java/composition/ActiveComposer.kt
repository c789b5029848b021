@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package composition

import androidx.compose.runtime.Composer

/** The composer of the running composition, under the names R8 gave it and its companion. */
typealias ActiveComposer = Composer
typealias ComposerCompanion = Composer.Companion

/** The remembered-slot marker for "nothing remembered yet" (Composer.Empty). */
val Composer.Companion.empty: Any
    get() = Composer.Empty

/**
 * Composer.shouldExecute with the arguments in the order the decompiled code passes them: the
 * low change bit first, then whether the parameters changed.
 */
fun Composer.shouldExecute(flags: Int, parametersChanged: Boolean): Boolean =
    shouldExecute(parametersChanged, flags)

/** Closes the group opened last by startReplaceGroup (the decompiled ComposerImpl.end(false)). */
fun Composer.endGroup(isNode: Boolean) {
    endReplaceGroup()
}

object ChangedFlags {
    private const val LOW_BITS = 0b001_001_001_001_001_001_001_001_001_001_0
    private const val HIGH_BITS = LOW_BITS shl 1
    private const val OTHER_BITS = (LOW_BITS or HIGH_BITS).inv()

    /**
     * The Compose runtime's updateChangedFlags (internal there): each parameter's "same" bits
     * become "static" bits for the call it is passed on to.
     */
    fun update(flags: Int): Int {
        val lowBits = flags and LOW_BITS
        val highBits = flags and HIGH_BITS
        return (flags and OTHER_BITS) or (lowBits or (highBits shr 1)) or ((lowBits shl 1) and highBits)
    }
}
