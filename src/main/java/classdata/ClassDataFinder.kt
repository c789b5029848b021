package classdata

/** Invented name of the decompiled sources for kotlin-reflect's ClassDataFinder (findClassData(ClassId)). */
typealias ClassDataFinder = kotlin.reflect.jvm.internal.impl.serialization.deserialization.ClassDataFinder
