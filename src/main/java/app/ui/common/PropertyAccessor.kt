// The name app.ui.common.PropertyAccessor, as the reflective JSON adapter's binding uses it: the property a JSON
// name is bound to, kotlin-reflect's KProperty1 (receiver type, value type).
package app.ui.common

typealias PropertyAccessor<T, V> = kotlin.reflect.KProperty1<T, V>
