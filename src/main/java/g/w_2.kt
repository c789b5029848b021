// R8 name g.w_2 (androidx.activity package): written from its caller (app.generated.SwitchLambda kind 3:
// g.w_2(null, callback), the cancellable made for a callback registered with the dispatcher); no library class was
// found for it. It keeps what it was made with.
package g

class w_2(@JvmField val a: Any?, @JvmField val b: Any?)
