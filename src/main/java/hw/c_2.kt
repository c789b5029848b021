// R8 name hw.c_2: kotlin-reflect's singleton lambdas; j renders a descriptor for the "not resolved" messages
// of KDeclarationContainerImpl (DescriptorRenderer.DEBUG_TEXT).
package hw

import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRenderer

object c_2 {
    @JvmField
    val j: (Any?) -> CharSequence = { descriptor -> DescriptorRenderer.DEBUG_TEXT.render(descriptor as DeclarationDescriptor) }
}
