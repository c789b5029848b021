/*
 * Updates the newsletter bottom sheet from two kinds of values, chosen by kind. Kind 0 takes a
 * loading flag and swaps the buttons for the loader. Any other kind takes the profile and picks
 * the description text from where the sheet was opened and from the profile's role. It then
 * renders that text in the Compose description, with each double-asterisk span shown in bold
 * italic.
 */
package app.newsletter

import android.view.View
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import com.mylaps.eventapp.maratoncdmxtelcel.R
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import app.event.EventTheme
import nu.veldezo.event_core.data.model.Profile
import nu.veldezo.event_core.data.model.ProfileRole
import nu.veldezo.event_core.feature.newsletter.NewsletterBottomSheetFragment

class NewsletterCallback(
    val kind: Int,
    val fragment: NewsletterBottomSheetFragment,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (this.kind) {
            0 -> {
                p1 as Boolean
                val binder = this.fragment
                binder.binding().loader.visibility = if (p1) View.VISIBLE else View.GONE
                // INVISIBLE rather than GONE keeps the buttons' space in the layout while they are
                // hidden.
                binder.binding().signUpButton.visibility = if (p1) View.INVISIBLE else View.VISIBLE
                binder.binding().skipButton.visibility = if (p1) View.INVISIBLE else View.VISIBLE
            }

            else -> {
                val state = this.fragment.args
                val profile = p1 as Profile?
                if (profile == null) return
                // A profile without event settings or a role returns here, just as a null profile
                // does, and leaves the description untouched.
                val settings = profile.eventSettings ?: return
                val role = settings.role ?: return
                // Matches text wrapped in exactly two asterisks on each side
                val regex = Regex("(?<!\\*)\\*\\*(?!\\*).*?(?<!\\*)\\*\\*(?!\\*)")
                // The branches are tried in order, so a sheet opened from the profile wins over a
                // general update. The role only matters when an event is set: participants get the
                // athletes text, and every other role gets the supporters text.
                var descriptionText: String = when {
                    state.value.isFromProfile -> {
                        this.fragment.getString(R.string.newsletter_description_from_profile)
                    }

                    state.value.isGeneralUpdate -> {
                        this.fragment.getString(R.string.newsletter_description_tracx)
                    }

                    EventTheme.hasEvent() -> {
                        if (role == ProfileRole.PARTICIPANT)
                            this.fragment.getString(
                                R.string.newsletter_description_athletes,
                                EventTheme.getEventName()
                            )
                        else
                            this.fragment.getString(
                                R.string.newsletter_description_supporters,
                                EventTheme.getEventName()
                            )
                    }

                    else -> this.fragment.getString(R.string.newsletter_description_tracx)
                }
                val matches = regex.findAll(descriptionText).map { it.value }.toList()
                val builder = AnnotatedString.Builder()
                var lastEnd = 0
                for (match in matches) {
                    // Searching from lastEnd finds this match's own place even when the same
                    // marked text appears earlier. For "Get **news** now", startIndex is 4, "Get "
                    // is added plain, lastEnd becomes 4 + 8 = 12, and "news" is added styled.
                    val startIndex =
                        descriptionText.indexOf(match, lastEnd, false)
                    builder.append(descriptionText.substring(lastEnd, startIndex))
                    lastEnd = match.length + startIndex
                    val text = match.removeSurrounding("**")
                    val pushed = builder.pushStyle(
                        SpanStyle(
                            fontWeight = FontWeight.Bold,
                            fontStyle = FontStyle.Italic
                        )
                    )
                    // Popping in finally closes the style even if append throws, so later text
                    // never inherits bold italic.
                    try {
                        builder.append(text)
                    } finally {
                        builder.pop(pushed)
                    }
                }
                // Adds the text after the last match, or the whole string when nothing matched,
                // because lastEnd is then 0.
                builder.append(descriptionText.substring(lastEnd, descriptionText.length))
                val annotatedString = builder.toAnnotatedString()
                this.fragment.binding().description.setContent {
                    NewsletterDescriptionContent(annotatedString)
                }
            }
        }
    }
}
