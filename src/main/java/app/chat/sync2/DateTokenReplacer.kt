package app.chat.sync2

import java.net.URLEncoder
import java.util.Date

/**
 * Replaces a token matched by a regex with its resolved value; any mode other than 0
 * URL-encodes the value.
 */
class DateTokenReplacer(
    private val owner: TemplateEngine,
    private val timestamp: Long,
    private val date: Date,
    private val mode: Int,
) : (MatchResult) -> String {

    override fun invoke(matchResult: MatchResult): String {
        // Group 1 holds the variable name. Any mode other than 0 form-encodes the value, so "a
        // b&c" becomes "a+b%26c".
        val key: String = matchResult.groupValues[1]
        return when (mode) {
            0 -> owner.resolveVariable(key, timestamp, date)
            else -> URLEncoder.encode(owner.resolveVariable(key, timestamp, date), "utf-8")
        }
    }
}
