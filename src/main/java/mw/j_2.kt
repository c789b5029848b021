// R8 name mw.j_2: kotlin-reflect's DeclarationDescriptor.
package mw

typealias j_2 = kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
