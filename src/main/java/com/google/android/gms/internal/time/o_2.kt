// Written from its caller; no library class was found for it. R8 name of a holder of a completion
// listener (b), its pending result (c) and the queue of callbacks that wait for the listener (d, a LinkedList).
package com.google.android.gms.internal.time

import java.util.LinkedList

class o_2 {
    @JvmField
    var b: Any? = null

    @JvmField
    var c: Any? = null

    @JvmField
    var d: Any? = LinkedList<Any?>()
}
