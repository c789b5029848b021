// R8 name kw.i_2: kotlin-reflect's KotlinBuiltIns.
package kw

typealias i_2 = kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
