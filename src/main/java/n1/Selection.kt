package n1

/**
 * Written new from app.callback.TaskRunner (kind 13): a selection update. The updater prepares, then under the
 * manager's lock dispatches the item of each of its keys (all keys when it has none) that the manager still holds.
 */
interface SelectionKey

interface SelectionItem

abstract class SelectionManager {
    @JvmField val lock = Any()
    @JvmField val items: MutableMap<SelectionKey, SelectionItem> = LinkedHashMap()

    abstract fun dispatch(item: SelectionItem)
}

interface SelectionUpdater {
    val manager: SelectionManager
    val keys: Collection<SelectionKey>?
    fun prepare()
}
