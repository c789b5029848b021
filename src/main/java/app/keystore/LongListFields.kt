@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:JvmName("LongListFields")

package app.keystore

import androidx.collection.MutableLongList

// MutableLongList's backing fields (published to inlined library code) under the names R8 gave them, as
// TypedHolder's copy of the list's addAll reads and writes them.

/** the backing array (content) */
var MutableLongList.a: LongArray
    get() = this.content
    set(value) {
        this.content = value
    }

/** the element count (_size) */
var MutableLongList.b: Int
    get() = this._size
    set(value) {
        this._size = value
    }
