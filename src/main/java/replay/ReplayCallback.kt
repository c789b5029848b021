package replay

import nu.veldezo.event_core.feature.plus.compare.replay.JalmeLorFragment

/**
 * A callback of the replay screen (app.forgotpassword.SwitchProvider kind 14 hands kind 3 to the compare-with header):
 * kind 3 opens the compare-with screens, as the header's add card does. Written from its caller; no library class was
 * found for it.
 */
class ReplayCallback(private val fragment: JalmeLorFragment, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(item: Any?) {
        when (kind) {
            3 -> fragment.navigateToCompareWithScreen()
            else -> throw IllegalStateException("ReplayCallback kind $kind is not in the sources")
        }
    }
}
