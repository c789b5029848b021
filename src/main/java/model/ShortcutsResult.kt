package model

import nu.veldezo.event_core.data.model.Shortcut

/** The event's shortcuts as the shortcut list observes them. */
data class ShortcutsResult(val shortcuts: List<Shortcut>)
