package runtimeclass

/** Invented name of the decompiled sources for kotlin-reflect's ReflectKotlinClassFinder (classes found at run time). */
typealias RuntimeClassFinder = kotlin.reflect.jvm.internal.impl.descriptors.runtime.components.ReflectKotlinClassFinder
