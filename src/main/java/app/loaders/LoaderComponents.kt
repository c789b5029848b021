package app.loaders

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValue
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.AnnotationAndConstantLoader
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.DeserializationComponents
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ProtoContainer

/** kotlin-reflect's DeserializationComponents, under the name the decompiled reflection code uses. */
typealias LoaderComponents = DeserializationComponents

/** The components' annotation loader (annotationAndConstantLoader). */
val DeserializationComponents.annotationLoader: AnnotationAndConstantLoader<AnnotationDescriptor, ConstantValue<*>>
    get() = annotationAndConstantLoader

/** AnnotationLoader.loadEnumEntryAnnotations(container, proto): an enum entry's annotations. */
fun <A> AnnotationAndConstantLoader<A, *>.loadEntryAnnotations(container: ProtoContainer, proto: ProtoBuf.EnumEntry): List<A> =
    loadEnumEntryAnnotations(container, proto)
