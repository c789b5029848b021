package racefinish

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * The race finish dialog's arguments (Safe Args class declared nowhere in the sources; written from
 * RaceFinishDialogFragment): startId (the nav graph's participantId), the race settings whose name
 * the share subject shows, and the url shared with the result.
 */
data class RaceFinishDialogFragmentArgs(
    val startId: Long,
    val settings: Settings,
    val shareUrl: String?,
) : NavArgs {

    /** The race as the share text names it. */
    data class Settings(val name: String)

    fun toBundle(): Bundle = Bundle().apply {
        putLong("participantId", startId)
        putString("raceName", settings.name)
        putString("shareUrl", shareUrl)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RaceFinishDialogFragmentArgs {
            bundle.classLoader = RaceFinishDialogFragmentArgs::class.java.classLoader
            val startId = if (bundle.containsKey("startId")) bundle.getLong("startId") else bundle.getLong("participantId", -1L)
            return RaceFinishDialogFragmentArgs(startId, Settings(bundle.getString("raceName").orEmpty()), bundle.getString("shareUrl"))
        }
    }
}
