// R8 name s3.d_2: a merged Function1 of the app, the kind picks the body:
// 6: the key of a cheer message row in the fan hub's cheers list (app.mibenix.MibenixTabContent): its id.
package s3

import app.event.model.Message2

class d_2(val kind: Int) : (Any?) -> Any? {
    override fun invoke(p: Any?): Any? = when (kind) {
        6 -> (p as Message2).id
        else -> throw IllegalStateException("s3.d_2 kind $kind")
    }
}
