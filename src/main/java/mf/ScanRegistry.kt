package mf

/**
 * Written new from app.callback.TaskRunner (kind 11): the keys of the views the suggested-events scan has already
 * given a click listener (the scan reads them before recording a view).
 */
object ScanRegistry {
    @JvmField
    val recordedKeys: MutableSet<Int> = HashSet()
}
