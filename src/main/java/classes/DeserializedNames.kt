// Names classes.*: kotlin-reflect's deserialized class descriptor and member scope, as the app's copy of the
// library's class deserializer (app.websocket.SwitchLambda kind 2) names them.
package classes

typealias DeserializedClass = kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedClassDescriptor
typealias DeserializedScope = kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedMemberScope
