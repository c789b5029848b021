package replay

/** The replay screen's navigation arguments (participant and race), as SwitchProvider kind 14 casts them. */
typealias RaceReplayArgs = app.replay.JalmeLorFragmentArgs
