package properties

/** kotlin-reflect's property descriptor (as SyntheticJavaPartsProvider.modifyField takes and returns it). */
typealias PropertyDescriptor = kotlin.reflect.jvm.internal.impl.descriptors.impl.PropertyDescriptorImpl
