package model

import nu.veldezo.event_core.data.model.ListShortcut

/** The event's shortcuts as the shortcut list observes them (its adapter lists ListShortcut rows). */
data class ShortcutsResult(val shortcuts: List<ListShortcut>)
