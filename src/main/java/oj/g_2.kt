// R8 name `oj.g_2`, built with no argument by TypedHolder's int constructor for the kinds it does not list; written
// from its caller; no library class was found for it.
package oj

open class g_2
