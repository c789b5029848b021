package app.session

import nu.veldezo.event_core.data.model.ProfileRole
import prefs.RankingPrefs

/**
 * The role of the current session: the stored profile role (RankingPrefs "role"), null until one is chosen.
 * Written from its caller (app.ui.handlers.MultiLambda kind 19 falls back to it when the profile has no role).
 */
object SessionRoles {
    @JvmStatic
    fun currentRole(): ProfileRole? = RankingPrefs.getRole()
}
