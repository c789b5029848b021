package nu.veldezo.event_core.feature.settings.pincode

import android.graphics.Color

/**
 * Written new from SettingsPinCodeFragment: the PIN screen's mode. Enter takes the new PIN, Confirm takes it a
 * second time, Verify asks for the PIN that is set (or offers to buy a PIN product), Verified shows the accepted
 * PIN. [shouldShowPinView] says whether the PIN dots (rather than the purchase section) are shown;
 * [backgroundColor] is the keypad area's colour and [dualRequired] the result text's colour.
 */
sealed class PinCodeMode(
    val shouldShowPinView: Boolean,
    val backgroundColor: Int,
    val dualRequired: Int,
) {
    /** The mode a click on the action button leads to (Enter and Confirm advance; the others stay). */
    open fun next(): PinCodeMode = this

    object Enter : PinCodeMode(true, Color.WHITE, Color.BLACK) {
        override fun next(): PinCodeMode = Confirm
    }

    object Confirm : PinCodeMode(true, Color.WHITE, Color.BLACK) {
        override fun next(): PinCodeMode = Verify()
    }

    class Verify(val pin: String? = null) : PinCodeMode(false, Color.WHITE, Color.BLACK)

    class Verified(val pin: String? = null) : PinCodeMode(true, Color.WHITE, Color.rgb(0x2E, 0x7D, 0x32))
}
