package classids

import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectClassUtilKt
import kotlin.reflect.jvm.internal.impl.name.ClassId

/** Invented name of the decompiled sources for kotlin-reflect's class-id helper (ReflectClassUtilKt.classId). */
object ClassIds {
    /** The ClassId of a Java class. */
    @JvmStatic
    fun classIdOf(klass: Class<*>): ClassId = ReflectClassUtilKt.getClassId(klass)
}
