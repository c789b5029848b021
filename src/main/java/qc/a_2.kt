// R8 name `qc.a_2`: the merged Coil keyer TypedHolder's copy of the memory-cache key computation tries (kind 0: a
// resource URI keyed with the night-mode bits, 1: a file URI keyed with its last-modified time, else the URI string).
// Written from its caller; no library class was found for it.
package qc

open class a_2(@JvmField val a: Int)
