package textlayout

import androidx.fragment.app.Fragment
import app.auth.RankingData
import nu.veldezo.sportid.login.LoginActivity

/**
 * Reads the "extra_customization" of a SportID screen (accent colour and enter/exit animations):
 * index 7 from LoginActivity's intent, every other index from the hosting fragment's arguments.
 * Without it, a customization with no colour and no animations.
 */
class HostActivity(private val index: Int, private val host: Any) : () -> RankingData {
    override fun invoke(): RankingData {
        val customization = when (index) {
            7 -> (host as LoginActivity).intent.getParcelableExtra<RankingData>("extra_customization")
            else -> (host as Fragment).requireArguments().getParcelable<RankingData>("extra_customization")
        }
        return customization ?: RankingData(null, IntArray(0))
    }
}
