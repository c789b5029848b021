package preferences

/** The app's stored settings (prefs.RankingPrefs) under the name the onboarding step gives them. */
typealias AppPreferences = prefs.RankingPrefs
