package typeref

/** A class reference (kotlin.reflect.KClass) under the name app.util4.ConverterBase's capturedClass returns. */
typealias ClassRef = kotlin.reflect.KClass<*>
