package app.callback

/**
 * Something TaskRunner kind 20 brings up to date when it runs (a posted refresh). Written from its caller; no
 * library class was found for it: compose's Updater, which the decompiled import named, is a generic value class
 * without an update().
 */
fun interface Updater {
    fun update()
}
