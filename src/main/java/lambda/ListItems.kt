package lambda

/**
 * Declared nowhere in the sources; written from its one user (ProjectionFunction kinds 1 and 2, which project
 * an item to its [value] or to the value its [holder] gives): an item with a value and a holder.
 */
class ListItems(@JvmField val value: Any?, @JvmField val holder: javax.inject.Provider<*>)
