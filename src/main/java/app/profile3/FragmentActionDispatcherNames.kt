package app.profile3

import kotlin.reflect.jvm.internal.impl.descriptors.impl.AbstractTypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor

// Members FragmentActionDispatcher calls on kotlin-reflect types, in its own package (the file imports none of them).

/** getTypeConstructor() of the type parameter (kind 1). */
fun AbstractTypeParameterDescriptor.typeConstructor(): TypeConstructor = getTypeConstructor()

/**
 * FunctionDescriptorImpl.initialize with the context receivers as the decompiled caller collects them (kind 3: an
 * ArrayList of substituted ReceiverParameterDescriptors typed Any?).
 */
@Suppress("UNCHECKED_CAST")
fun kotlin.reflect.jvm.internal.impl.descriptors.impl.FunctionDescriptorImpl.initialize(
    dispatchReceiverParameter: kotlin.reflect.jvm.internal.impl.descriptors.ReceiverParameterDescriptor?,
    extensionReceiverParameter: kotlin.reflect.jvm.internal.impl.descriptors.ReceiverParameterDescriptor?,
    contextReceiverParameters: ArrayList<Any?>,
    typeParameters: List<kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor>,
    valueParameters: List<kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor>,
    returnType: kotlin.reflect.jvm.internal.impl.types.KotlinType?,
    modality: kotlin.reflect.jvm.internal.impl.descriptors.Modality?,
    visibility: kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibility,
): kotlin.reflect.jvm.internal.impl.descriptors.impl.FunctionDescriptorImpl = initialize(
    dispatchReceiverParameter, extensionReceiverParameter,
    contextReceiverParameters as List<kotlin.reflect.jvm.internal.impl.descriptors.ReceiverParameterDescriptor>,
    typeParameters, valueParameters, returnType, modality, visibility,
)

/**
 * The type deserializer's DeserializationContext (its private field c, read by reflection; kind 16).
 * Its components (a) and name resolver (b) are read below.
 */
val kotlin.reflect.jvm.internal.impl.serialization.deserialization.TypeDeserializer.payload:
    kotlin.reflect.jvm.internal.impl.serialization.deserialization.DeserializationContext
    get() {
        val field = javaClass.getDeclaredField("c")
        field.isAccessible = true
        return field.get(this) as kotlin.reflect.jvm.internal.impl.serialization.deserialization.DeserializationContext
    }

/** The context's components (R8 a). */
val kotlin.reflect.jvm.internal.impl.serialization.deserialization.DeserializationContext.a: Any
    get() = components

/** The context's name resolver (R8 b). */
val kotlin.reflect.jvm.internal.impl.serialization.deserialization.DeserializationContext.b: Any
    get() = nameResolver
