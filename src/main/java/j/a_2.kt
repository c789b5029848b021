// R8 name j.a_2: written from its caller (app.generated.SwitchLambda kind 3, a DisposableEffect body that registers a
// back callback either with a parent registry [a] or with the dispatcher holder [b]); no library class was found for
// it. Only the members the body reads.
package j

class a_2 {
    /** The parent registry; when set, registrations go to it. */
    @JvmField
    var a: Any? = null

    /** The dispatcher holder used when there is no parent. */
    @JvmField
    var b: Dispatcher? = null

    /** A dispatcher holder: [b] is the target registrations are added to. */
    class Dispatcher(@JvmField val b: Any?)
}
