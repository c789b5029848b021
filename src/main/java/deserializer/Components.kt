package deserializer

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.NameResolver
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.AnnotationLoader

/** kotlin-reflect's DeserializationComponents, under the name the decompiled reflection code (LazyProvider) uses. */
typealias Components = kotlin.reflect.jvm.internal.impl.serialization.deserialization.DeserializationComponents

/** AnnotationLoader.loadTypeParameterAnnotations(proto, nameResolver): a type parameter's annotations. */
fun <A> AnnotationLoader<A>.loadAnnotations(proto: ProtoBuf.TypeParameter, nameResolver: NameResolver): List<A> =
    loadTypeParameterAnnotations(proto, nameResolver)
