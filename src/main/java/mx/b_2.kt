// R8 name `mx.b_2`: kotlin-reflect's ClassMapperLite (package kotlin.reflect.jvm.internal.impl.metadata.jvm.deserialization
// is `mx`), as SwitchCallable's copy of the inline-class constructor signature appends the class descriptor:
// b(className) = mapClass(className).
package mx

import kotlin.reflect.jvm.internal.impl.metadata.jvm.deserialization.ClassMapperLite

object b_2 {
    @JvmStatic
    fun b(className: String): String = ClassMapperLite.mapClass(className)
}
