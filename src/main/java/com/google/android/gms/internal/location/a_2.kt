// Written from its caller; no library class was found for it. R8 name of the location service's binder
// proxy (an IInterface): f is the remote binder, g the interface descriptor written at the head of each call's parcel.
package com.google.android.gms.internal.location

import android.os.IBinder
import android.os.IInterface

open class a_2(@JvmField val f: IBinder, @JvmField val g: String) : IInterface {
    override fun asBinder(): IBinder = f
}
