package nullability

/** kotlin-reflect's map of nullability annotation states by package, as the app's copy of its lookup names it. */
typealias NullabilityStatesImpl = kotlin.reflect.jvm.internal.impl.load.java.NullabilityAnnotationStatesImpl<*>
