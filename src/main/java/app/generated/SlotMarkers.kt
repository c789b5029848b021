package app.generated

import androidx.compose.runtime.Composer

/** An invented name for compose-runtime's slot marker: EMPTY is Composer.Empty, what rememberedValue() gives for an empty slot. */
object SlotMarkers {
    @JvmField
    val EMPTY: Any = Composer.Empty
}
