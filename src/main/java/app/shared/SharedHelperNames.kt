@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.shared

import androidx.collection.MutableObjectIntMap
import androidx.compose.ui.layout.SubcomposeSlotReusePolicy.SlotIdsSet
import androidx.emoji2.text.TypefaceEmojiRasterizer
import androidx.collection.MutableOrderedScatterSet

// Library calls SharedHelper (an R8-merged class) makes in their decompiled form.

/** MutableObjectIntMap.set in the decompiled call order: the value first, then the key. */
internal fun MutableObjectIntMap<Any?>.set(value: Int, key: Any?) {
    this[key] = value
}

/**
 * The rasterizer's cache flags as the decompiled emoji callback tests them: bit 4 marks an emoji the system
 * renders itself (TypefaceEmojiRasterizer.isPreferredSystemRender, the library's public reading of that bit).
 */
internal val androidx.emoji2.text.TypefaceEmojiRasterizer.flags: Int
    get() = if (isPreferredSystemRender) 4 else 0

/** SubcomposeSlotReusePolicy.SlotIdsSet's ordered set (the library's published set field; R8 name b). */
internal val androidx.compose.ui.layout.SubcomposeSlotReusePolicy.SlotIdsSet.b: androidx.collection.MutableOrderedScatterSet<Any?>
    get() = this.set

/** RequestManager.clear(target) (R8 name n). */
internal fun com.bumptech.glide.RequestManager.n(target: com.bumptech.glide.request.target.Target<*>) {
    clear(target)
}

/** RequestManager.downloadOnly() (R8 name o): a request for the image's file. */
internal fun com.bumptech.glide.RequestManager.o(): com.bumptech.glide.RequestBuilder<java.io.File> = downloadOnly()

/** RequestBuilder.load(uri) (R8 name M). */
internal fun com.bumptech.glide.RequestBuilder<java.io.File>.M(uri: android.net.Uri): com.bumptech.glide.RequestBuilder<java.io.File> =
    load(uri)

/** RequestBuilder.into(target) (R8 name K; the second argument is the request's own options). */
internal fun com.bumptech.glide.RequestBuilder<java.io.File>.K(target: imageglide.ImageTarget, options: Any?) {
    into(target)
}

/**
 * FlagSet's flags as the decompiled code reads them (its private SparseBooleanArray): rebuilt from the set's
 * public members, one true entry per flag.
 */
internal val flagset.FlagSet.flags: android.util.SparseBooleanArray
    get() {
        val flags = android.util.SparseBooleanArray(size())
        for (index in 0 until size()) {
            flags.put(get(index), true)
        }
        return flags
    }

/** DeserializedDescriptorResolver.components (R8 name c). */
internal fun kotlin.reflect.jvm.internal.impl.load.kotlin.DeserializedDescriptorResolver.c():
    kotlin.reflect.jvm.internal.impl.serialization.deserialization.DeserializationComponents = components

/** DeserializationComponents.configuration (R8 name c). */
internal val kotlin.reflect.jvm.internal.impl.serialization.deserialization.DeserializationComponents.c:
    kotlin.reflect.jvm.internal.impl.serialization.deserialization.DeserializationConfiguration
    get() = configuration

/** DeserializedDescriptorResolver.readClassData (internal to the library; R8 name g). */
internal fun kotlin.reflect.jvm.internal.impl.load.kotlin.DeserializedDescriptorResolver.g(
    kotlinClass: kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass,
): kotlin.reflect.jvm.internal.impl.serialization.deserialization.ClassData? = `readClassData$descriptors_jvm`(kotlinClass)

/** TypeAttributes.create(attributes), which the decompiled companion calls as the constructor. */
@Suppress("UNCHECKED_CAST")
internal operator fun kotlin.reflect.jvm.internal.impl.types.TypeAttributes.Companion.invoke(
    attributes: List<*>,
): kotlin.reflect.jvm.internal.impl.types.TypeAttributes =
    create(attributes as List<kotlin.reflect.jvm.internal.impl.types.TypeAttribute<*>>)

/** Name.asString() (R8 name b). */
internal fun kotlin.reflect.jvm.internal.impl.name.Name.b(): String = asString()

/** MessageLite.writeTo(output) (R8 name e). */
internal fun kotlin.reflect.jvm.internal.impl.protobuf.MessageLite.e(output: kotlin.reflect.jvm.internal.impl.protobuf.CodedOutputStream) {
    writeTo(output)
}
