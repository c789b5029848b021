package scatter

/**
 * Invented name of the decompiled sources for androidx.collection's MutableObjectIntMap (a slot reuse policy's
 * count per content type). Callers name it without type arguments.
 */
typealias ObjectIntMap = androidx.collection.MutableObjectIntMap<Any?>

