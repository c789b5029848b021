package nu.veldezo.event_core.feature.settings.mibenix

/** A web page the Mibenix settings screen asks to open (the support link), as MibenixSettingsViewModel.externalScreen carries it. */
data class MibenixWebScreenModel(val url: String)
