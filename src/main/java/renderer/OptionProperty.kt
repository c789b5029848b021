// kotlin-reflect's renderer option properties (DescriptorRendererOptionsImpl's fields: vetoable ObservableProperty
// delegates), under the name app.billing.DispatchingCallable kind 15 (a copy of DescriptorRendererOptionsImpl.copy())
// uses. The options' property factory is private: reached by reflection.
package renderer

import kotlin.properties.ObservableProperty
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererOptionsImpl

typealias OptionProperty<V> = ObservableProperty<V>

/** A new option property of [options] holding [value] (the options' private property(initialValue)). */
@Suppress("UNCHECKED_CAST")
fun OptionProperty(value: Any?, options: DescriptorRendererOptionsImpl): ReadWriteProperty<DescriptorRendererOptionsImpl, Any?> =
    DescriptorRendererOptionsImpl::class.java.getDeclaredMethod("property", Any::class.java)
        .also { it.isAccessible = true }.invoke(options, value) as ReadWriteProperty<DescriptorRendererOptionsImpl, Any?>

/** The property's current value (ObservableProperty's private value). */
val ObservableProperty<*>.value: Any?
    get() = ObservableProperty::class.java.getDeclaredField("value").also { it.isAccessible = true }.get(this)
