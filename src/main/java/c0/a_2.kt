// R8 name `c0.a_2`, built by TypedHolder's (context, kind) constructor for kind 24 from the context and a zero byte
// (R8's constructor marker); written from its caller; no library class was found for it.
package c0

import android.content.Context

open class a_2(@JvmField val a: Context, @Suppress("UNUSED_PARAMETER") marker: Byte)
