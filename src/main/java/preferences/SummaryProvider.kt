package preferences

import androidx.preference.Preference

/** Gives the summary a preference shows (the role of Preference.SummaryProvider, under the app's name). */
interface SummaryProvider {
    fun getSummary(preference: Preference): CharSequence?
}
