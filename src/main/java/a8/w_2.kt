// R8 name `a8.w_2`, built by TypedHolder's boolean constructor (kind 8) from the holder and the flag; written from
// its caller; no library class was found for it. It keeps both; nothing else reads them.
package a8

open class w_2(@JvmField val a: Any?, @JvmField val b: Boolean)
