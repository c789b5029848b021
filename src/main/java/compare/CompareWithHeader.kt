package compare

/**
 * The replay screen's compare-with header (app.forgotpassword.SwitchProvider kind 14 builds it lazily): the replayed
 * race's id, the add action (opens the compare-with screens) and the screen's item callback (app.replay.ReplayStateObserver
 * kind 3: toggles the tapped participant in the replay). Written from its caller;
 * no library class was found for it.
 */
class CompareWithHeader(
    @JvmField val raceId: Long,
    @JvmField val onAdd: () -> Any?,
    @JvmField val callback: (Any?) -> Unit,
)
