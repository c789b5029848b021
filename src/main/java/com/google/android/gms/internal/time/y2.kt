// Written from its caller; no library class was found for it. R8 name of a Play services time source
// (play-services-time, which no registry here serves) that a ticker factory is made from: a is its context, c its
// options.
package com.google.android.gms.internal.time

import android.content.Context

class y2(@JvmField val a: Context?, @JvmField val c: Any?)
