package notifications

/**
 * A row action of the notifications list: the loading row and the progress row trigger it to
 * reload the notifications (missing from the sources; written from its callers, the notifications
 * adapter, which triggers it, and the notifications screen, which gives it).
 */
fun interface ProfileComposables {
    fun trigger()
}
