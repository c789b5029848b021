package constructors

/** The list a synthetic-parts provider adds generated constructors to (SyntheticJavaPartsProvider.generateConstructors). */
typealias ConstructorDescriptorSource = MutableList<kotlin.reflect.jvm.internal.impl.descriptors.ClassConstructorDescriptor>
