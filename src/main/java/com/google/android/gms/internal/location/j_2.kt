// Written from its caller; no library class was found for it. R8 name of a location listener's
// registration callback: f is the registration state, whose lock is the state itself; b says whether the listener is
// still registered, c is its ListenerHolder and d the GoogleApi that unregisters it.
package com.google.android.gms.internal.location

class j_2(@JvmField val f: State) {
    class State(@JvmField var b: Boolean, @JvmField var c: Any?, @JvmField var d: Any?)
}
