// R8 name zw.r_2: kotlin-reflect's JavaTypeQualifiersByElementType (default nullability qualifiers of a Java scope).
package zw

typealias r_2 = kotlin.reflect.jvm.internal.impl.load.java.JavaTypeQualifiersByElementType
