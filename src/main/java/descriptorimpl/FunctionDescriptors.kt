// kotlin-reflect's function descriptors under the package name the decompiled reflection code (profile.setup.LazyProvider) imports them from.
package descriptorimpl

typealias BaseFunctionDescriptor = kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor
typealias SimpleFunctionImpl = kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor
