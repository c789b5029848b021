package app.navigation

/**
 * Declared nowhere in the sources; written from its caller (app.screen.ActionDispatcher kind 5, which builds the
 * action of a ranking section for one of its result entries, androidx.lifecycle.a0_2 kind 2): an entry of a ranking
 * section's results. The caller reads no member of it.
 */
interface ResultEntry
