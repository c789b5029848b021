package app.event.model

/**
 * An item the map's ticker shows for duration milliseconds (a race or one of its highlights).
 */
abstract class AbstractTicker {
    abstract val duration: Long
}
