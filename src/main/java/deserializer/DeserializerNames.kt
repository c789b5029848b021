// Names deserializer.*: kotlin-reflect's class deserializer and its cache key, as the app's copies of the library's
// deserialization code (app.websocket.SwitchLambda, profile.setup.LazyProvider) name them.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package deserializer

typealias ClassDeserializer = kotlin.reflect.jvm.internal.impl.serialization.deserialization.ClassDeserializer
typealias ClassKey = kotlin.reflect.jvm.internal.impl.serialization.deserialization.ClassDeserializer.ClassKey
