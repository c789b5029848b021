// R8 name mw.f_2: kotlin-reflect's Annotated (a declaration that carries annotations).
package mw

typealias f_2 = kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotated
