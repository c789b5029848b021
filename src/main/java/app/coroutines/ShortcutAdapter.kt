package app.coroutines

/** The shortcut list's adapter under the name the list screen and ActionFunction import it by. */
typealias ShortcutAdapter = app.timeline.ShortcutAdapter
