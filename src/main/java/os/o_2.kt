// R8 name os.o_2 as material k_2 kind 3 uses it (`owner.f.e` read as a flag, then the suspend static
// `o_2.i(owner, target, flag, continuation)`). Written from its caller; no library class was found for it.
// Nothing in the sources builds kind 3 or an o_2, and the caller shows no behaviour of i: it completes at once.
package os

import kotlin.coroutines.Continuation

open class o_2(@JvmField val f: Settings) {
    /** The owner's settings; e is the flag kind 3 passes on. */
    class Settings(@JvmField val e: Boolean)

    companion object {
        @JvmStatic
        fun i(owner: o_2, target: us.m_2, flag: Boolean, completion: Continuation<*>): Any? = Unit
    }
}
