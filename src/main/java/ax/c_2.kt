// R8 name ax.c_2: kotlin-reflect's JavaAnnotationDescriptor (SwitchCallable kind 0 is its type lambda:
// the built-in class of the annotation's fqName, as its default type).
package ax

typealias c_2 = kotlin.reflect.jvm.internal.impl.load.java.components.JavaAnnotationDescriptor
