package app.eventfilter

import adapters.SettingsCallback

/** The host of a filter section's sport list (the section's value callback), as SettingsAdapter's sport list names it. */
typealias SportFilterHost = SettingsCallback

/** Tells the host the position of the sport tapped in the list (FilterAdapterCallback turns it into the new selection). */
fun SettingsCallback.onSportClick(position: Int) {
    invoke(position)
}
