// Written from its caller; no library class was found for it. R8 name of the ticker factory that a
// Play services time source (y2) gives: it keeps the source's context (a) and options (c).
package com.google.android.gms.internal.time

import android.content.Context

class e_2(@JvmField val a: Context?, @JvmField val c: Any?)
