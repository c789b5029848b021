// R8 name s6.t0_2: androidx.core's ViewCompat, whose static a (the private view-to-animator map) the fragment
// transition's name filter (app.base.MultiLambda kind 6) reads only to start the class; the library's map is
// private, so this holds a map of its own that nothing else reads.
package s6

object t0_2 {
    @JvmField
    val a: java.util.WeakHashMap<android.view.View, Any?> = java.util.WeakHashMap()
}
