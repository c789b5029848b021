// Stand-in (billing): the handler of the legacy billing client's product-query listener proxy, written from its caller
// (androidx.camera.core.f0_2 kind 9). Like the stand-ins in stubs/java/com/facebook/appevents/iap (ListenerInvocationHandler),
// it answers every call with null: no product or purchase is read or logged.
package remote

import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method

class ProductQueryHandler(
    @JvmField val wrapper: Any?,
    @JvmField val productType: Any?,
    @JvmField val completion: Runnable?,
) : InvocationHandler {
    override fun invoke(proxy: Any?, method: Method?, args: Array<out Any?>?): Any? = null
}
