package app.layout

/**
 * The holders DispatchingFunction kinds 14 and 15 wrap in material3.t1_2 (kinds 3 and 5); written
 * from their caller; no library class was found for them.
 */
interface LayoutHolder

interface LayoutNodeHolder
