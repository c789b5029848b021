package nu.veldezo.event_core.feature.profile.setup

/** The notifications step's argument names. */
object Arguments {
    /** Whether the step is the last of the setup (its button then finishes the setup); the pager's "extra_is_last_page". */
    const val IS_FINAL_STEP = "extra_is_last_page"
}
