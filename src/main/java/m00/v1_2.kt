// R8 name m00.v1_2: written from its caller (app.coroutines.LambdaDispatcher kind 20 reads `a.a`, the key of the
// entry it holds); no library class was found for it.
package m00

class v1_2(@JvmField val a: Entry) {
    /** The held entry; `a` is its key. */
    class Entry(@JvmField val a: Any?)
}
