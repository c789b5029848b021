// R8 name ct.a_2: written from its caller (app.base.MultiLambda kind 20, the chat message loader, which reads the shop
// product service from `c` and the survey repository from `d`); no library class was found for it. (Kind 16 of the
// same class also casts a draw transform's value to it; that use is not written.)
package ct

class a_2(@JvmField val c: Any?, @JvmField val d: Any?)
