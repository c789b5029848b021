package classdata

/** Invented name of the decompiled sources for kotlin-reflect's ClassData (a class's metadata and its source). */
typealias ClassData = kotlin.reflect.jvm.internal.impl.serialization.deserialization.ClassData
