package resolve

import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ReceiverParameterDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import kotlin.reflect.jvm.internal.impl.resolve.DescriptorFactory
import kotlin.reflect.jvm.internal.impl.types.KotlinType

/** kotlin-reflect's DescriptorFactory receiver helpers, under the names the decompiled reflection code calls. */
object ReceiverFactory {
    /** DescriptorFactory.createExtensionReceiverParameterForCallable(owner, type, annotations) */
    @JvmStatic
    fun createExtensionReceiver(owner: CallableDescriptor, type: KotlinType?, annotations: Annotations): ReceiverParameterDescriptor? =
        DescriptorFactory.createExtensionReceiverParameterForCallable(owner, type, annotations)
}
