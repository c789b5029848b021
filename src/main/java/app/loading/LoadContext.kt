// app.loading.LoadContext (app.profile3.FragmentActionDispatcher kind 16): kotlin-reflect's TypeDeserializer, whose
// simpleType lambda loads a type's annotations (`c.components.annotationAndConstantLoader.loadTypeAnnotations(proto,
// c.nameResolver)`). Its payload (the private DeserializationContext c) is in app/profile3/FragmentActionDispatcherNames.kt.
package app.loading

typealias LoadContext = kotlin.reflect.jvm.internal.impl.serialization.deserialization.TypeDeserializer
