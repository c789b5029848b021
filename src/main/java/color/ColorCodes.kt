package color

import androidx.media3.common.ColorInfo

/** media3's ISO colour code conversions (ColorInfo) under the name the decompiled Matroska parser calls them by. */
object ColorCodes {
    /** ISO transfer characteristics to a C.ColorTransfer value (Format.NO_VALUE when unknown). */
    @JvmStatic
    fun toColorTransfer(isoTransferCharacteristics: Int): Int =
        ColorInfo.isoTransferCharacteristicsToColorTransfer(isoTransferCharacteristics)

    /** ISO colour primaries to a C.ColorSpace value (Format.NO_VALUE when unknown). */
    @JvmStatic
    fun toColorSpace(isoColorPrimaries: Int): Int = ColorInfo.isoColorPrimariesToColorSpace(isoColorPrimaries)
}
