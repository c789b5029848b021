/*
 * Orders the onboarding steps and picks the next one.
 */
package nu.veldezo.event_core.data.model

import prefs.RankingPrefs

enum class OnboardingPart(val value: Int) {
    None(0),
    First(1),
    Second(2),
    ;

    /**
     * Without a profile, onboarding ends after First. With a current ranking id, None skips to
     * Second. Null means no step follows.
     */
    fun getNextPart(profile: Profile?) = if (profile == null) {
        when (this) {
            None -> First
            First -> null
            Second -> null
        }
    } else if (RankingPrefs.currentRankingId() != null) {
        when (this) {
            None -> Second
            First -> Second
            Second -> null
        }
    } else {
        when (this) {
            None -> First
            First -> Second
            Second -> null
        }
    }

    companion object
}
