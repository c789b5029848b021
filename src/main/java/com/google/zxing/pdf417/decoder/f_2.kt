package com.google.zxing.pdf417.decoder

import android.os.Bundle

/**
 * Under the name R8 gave it: the parameters of one analytics event of the chat (made as
 * `f_2(13)`). Each parameter has a debug key and a Firebase key: [b] lists "key-value" for the
 * debug log, [c] is the Bundle that goes to Firebase. (R8 merged other classes under this name;
 * only this kind is written here.) Kind 16 is the shared font cache (font.FontCacheHolder): [b] is its
 * lock.SyncLock and [c] its collect.FontMap of 16 entries, as font.FontResolver reads them.
 */
class f_2(@JvmField val a: Int) {

    @JvmField val b: Any = if (a == 16) lock.SyncLock() else ArrayList<String>()

    @JvmField val c: Any = if (a == 16) collect.FontMap(16) else Bundle()

    @Suppress("UNCHECKED_CAST")
    private val keys: ArrayList<String> get() = b as ArrayList<String>

    private val bundle: Bundle get() = c as Bundle

    /** A text parameter; a null value is kept as null. */
    fun f(key: String, firebaseKey: String, value: String?) {
        keys.add("$key-$value")
        bundle.putString(firebaseKey, value)
    }

    /** A whole-number parameter. */
    fun c(value: Int, key: String, firebaseKey: String) {
        keys.add("$key-$value")
        bundle.putInt(firebaseKey, value)
    }

    /** A long parameter (timestamps, seconds). */
    fun d(value: Long, key: String, firebaseKey: String) {
        keys.add("$key-$value")
        bundle.putLong(firebaseKey, value)
    }

    /** A whole-number parameter given as a long (prices in cents). */
    fun c(value: Long, key: String, firebaseKey: String) {
        keys.add("$key-$value")
        bundle.putLong(firebaseKey, value)
    }
}
