// The name ActionDispatcher (kind 6: the fault handler of the journal sink, `{ hasJournalErrors = true }`) gives
// OkHttp's DiskLruCache; the flag is private in the library: set by reflection.
package app.cache

import okhttp3.internal.cache.DiskLruCache

typealias BasicLifecycleFeature = DiskLruCache

/** The cache's journal-error flag: once set, the next operation rebuilds the journal. */
var DiskLruCache.hadIoError: Boolean
    get() = DiskLruCache::class.java.getDeclaredField("hasJournalErrors").let { it.isAccessible = true; it.getBoolean(this) }
    set(value) {
        DiskLruCache::class.java.getDeclaredField("hasJournalErrors").let { it.isAccessible = true; it.setBoolean(this, value) }
    }
