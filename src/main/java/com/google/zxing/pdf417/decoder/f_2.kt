package com.google.zxing.pdf417.decoder

import android.os.Bundle

/**
 * Under the name R8 gave it: the parameters of one analytics event of the chat (made as
 * `f_2(13)`). Each parameter has a debug key and a Firebase key: [b] lists "key-value" for the
 * debug log, [c] is the Bundle that goes to Firebase. (R8 merged other classes under this name;
 * only this kind is written here.)
 */
class f_2(@JvmField val a: Int) {

    @JvmField val b: ArrayList<String> = ArrayList()

    @JvmField val c: Bundle = Bundle()

    /** A text parameter; a null value is kept as null. */
    fun f(key: String, firebaseKey: String, value: String?) {
        b.add("$key-$value")
        c.putString(firebaseKey, value)
    }

    /** A whole-number parameter. */
    fun c(value: Int, key: String, firebaseKey: String) {
        b.add("$key-$value")
        c.putInt(firebaseKey, value)
    }

    /** A long parameter (timestamps, seconds). */
    fun d(value: Long, key: String, firebaseKey: String) {
        b.add("$key-$value")
        c.putLong(firebaseKey, value)
    }

    /** A whole-number parameter given as a long (prices in cents). */
    fun c(value: Long, key: String, firebaseKey: String) {
        b.add("$key-$value")
        c.putLong(firebaseKey, value)
    }
}
