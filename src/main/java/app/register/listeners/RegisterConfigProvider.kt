package app.register.listeners

import app.auth.RankingData
import app.auth.StringPair
import nu.veldezo.sportid.register.MaterialRegisterFragment

/**
 * Reads the register form's options from the fragment's arguments (the extras RegisterActivity was
 * started with): 0 the customization (accent colour, animations), 1 whether the privacy and terms
 * links are shown, 2 whether the nationality field is hidden ("extra_hide_nationality"), 3 the
 * terms and privacy URLs ("extra_url_overrides", terms first).
 */
class RegisterConfigProvider(private val fragment: MaterialRegisterFragment, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        val arguments = fragment.requireArguments()
        return when (kind) {
            0 -> arguments.getParcelable<RankingData>("extra_customization") ?: RankingData(null, IntArray(0))
            1 -> arguments.getBoolean("extra_uses_poe_editor", false)
            2 -> arguments.getBoolean("extra_hide_nationality", false)
            else -> arguments.getParcelable<StringPair>("extra_url_overrides") ?: StringPair(null, null)
        }
    }
}
