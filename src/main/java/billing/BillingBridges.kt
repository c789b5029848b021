// The names tasks.BackgroundTask (kinds 2 and 3, the purchase-history queries of the Facebook SDK's in-app-purchase
// auto-logging) gives the billing-client wrappers: the stand-ins in stubs/java/com/facebook/appevents/iap,
// which find no billing client, so no query runs and no purchase is logged.
package billing

import com.facebook.appevents.iap.BillingClientWrapper
import com.facebook.appevents.iap.InAppPurchaseTypes
import com.facebook.appevents.iap.LegacyBillingClientWrapper
import com.facebook.appevents.iap.ListenerInvocationHandler
import com.facebook.appevents.iap.ReflectionUtils
import java.lang.reflect.Method

typealias BillingClientBridge = BillingClientWrapper

typealias BillingLibraryBridge = LegacyBillingClientWrapper

typealias ListenerProxyHandler = ListenerInvocationHandler

/** The listener proxy's handler for one completion Runnable (kind 2 hands the Runnable itself). */
fun ListenerProxyHandler(wrapper: Any, onDone: Runnable, kind: Int): ListenerInvocationHandler =
    ListenerInvocationHandler(wrapper, arrayOf<Any?>(onDone), kind)

/** Calls [method] on [receiver] by reflection; nothing (null) when the class or the method is missing. */
object ReflectionHelper {
    fun invoke(clazz: Class<*>?, receiver: Any?, method: Method?, vararg args: Any?): Any? =
        ReflectionUtils.invokeMethod(clazz, receiver, method, *args)
}

val BillingClientWrapper.clientClass: Class<*>? get() = billingClientClass
val BillingClientWrapper.client: Any? get() = billingClient

/** Builds the query parameters (QueryPurchaseHistoryParams) through the wrapper's reflected builder methods. */
class BillingParamsFactory(private val wrapper: BillingClientWrapper) {
    fun create(productType: InAppPurchaseTypes.IAPProductType, purchases: ArrayList<*>): Any? {
        val builder = ReflectionUtils.invokeMethod(wrapper.paramsClass, null, wrapper.newBuilderMethod) ?: return null
        ReflectionUtils.invokeMethod(wrapper.paramsBuilderClass, builder, wrapper.setProductTypeMethod, productType.type)
        return ReflectionUtils.invokeMethod(wrapper.paramsBuilderClass, builder, wrapper.buildMethod)
    }
}

val BillingClientWrapper.paramsFactory: BillingParamsFactory get() = BillingParamsFactory(this)

val LegacyBillingClientWrapper.clientClass: Class<*>? get() = billingClientClass
val LegacyBillingClientWrapper.client: Any? get() = billingClient

/** The legacy client takes the product type string itself and builds no parameter object. */
fun LegacyBillingClientWrapper.createParams(productType: InAppPurchaseTypes.IAPProductType, purchases: ArrayList<*>): Any? =
    if (billingClientClass == null) null else productType.type
