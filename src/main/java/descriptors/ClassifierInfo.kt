package descriptors

/** kotlin-reflect's classifier descriptor with type parameters (a possibly-inner type's classifier). */
typealias ClassifierInfo = kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptorWithTypeParameters
