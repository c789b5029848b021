// R8 name nw.g_2: kotlin-reflect's Annotations (the annotations of a declaration).
package nw

typealias g_2 = kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
