package app.startup

import nu.veldezo.event_core.feature.main.MainActivity

/**
 * Declared nowhere in the sources; written from its caller, MainActivityCallback kind 16, which reads the
 * activity's in-app review delegate once a followed participant has a finish time (the review prompt). That caller
 * only reads it (no review call survives in the sources), so the delegate holds the activity and nothing more.
 */
class InAppReviewDelegate(@JvmField val activity: MainActivity)

/** the activity's in-app review delegate */
val MainActivity.inAppReviewDelegate: InAppReviewDelegate
    get() = InAppReviewDelegate(this)
