// kotlin-reflect's descriptor types under the package name the decompiled reflection code imports them from
// (Kotlin callers; the Java files that import declarations.* name other, missing classes).
package declarations

typealias ConstructorDescriptor = kotlin.reflect.jvm.internal.impl.descriptors.ConstructorDescriptor
typealias ModuleDescriptor = kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
typealias PackageFragmentDescriptor = kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentDescriptor
typealias PackageViewDescriptor = kotlin.reflect.jvm.internal.impl.descriptors.PackageViewDescriptor
typealias PropertyDescriptor = kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor
typealias PropertyGetterDescriptor = kotlin.reflect.jvm.internal.impl.descriptors.PropertyGetterDescriptor
typealias PropertySetterDescriptor = kotlin.reflect.jvm.internal.impl.descriptors.PropertySetterDescriptor
typealias TypeAliasDescriptor = kotlin.reflect.jvm.internal.impl.descriptors.TypeAliasDescriptor
typealias TypeParameterDescriptor = kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
typealias TypeProjection = kotlin.reflect.jvm.internal.impl.types.TypeProjection
typealias ValueParameterDescriptor = kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor
