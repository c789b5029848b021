// R8 name `com.google.android.gms.measurement.internal.q1_2`: a measurement service holder as ValueMap's release()
// uses it: g = the component it holds, h(component) = the check that the component was created, e1() = the
// component's shutdown. Written from its caller; no library class was found for it.
package com.google.android.gms.measurement.internal

open class q1_2 {
    /** The component held (set when it is created). */
    lateinit var g: q1_2

    /** Shuts the component down (nothing to release in this holder). */
    open fun e1() {
    }

    companion object {
        /** The component must have been created. */
        @JvmStatic
        fun h(component: Any?) {
            checkNotNull(component) { "Component not created" }
        }
    }
}
