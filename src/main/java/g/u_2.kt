// R8 name g.u_2 (androidx.activity package): written from its caller (app.generated.SwitchLambda kind 3:
// g.u_2(callback, cancellable), added to the callback's cancellables and to the dispatcher); no library class was found
// for it. It keeps the callback and its cancellable.
package g

class u_2(@JvmField val a: Any?, @JvmField val b: Any?)
