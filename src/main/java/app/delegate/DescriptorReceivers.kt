@file:JvmName("DescriptorReceivers")

package app.delegate

import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ReceiverParameterDescriptor

/** A callable's dispatch receiver parameter (CallableDescriptor.getDispatchReceiverParameter). */
val CallableDescriptor.dispatchReceiver: ReceiverParameterDescriptor? get() = dispatchReceiverParameter

/** A callable's extension receiver parameter (CallableDescriptor.getExtensionReceiverParameter). */
val CallableDescriptor.extensionReceiver: ReceiverParameterDescriptor? get() = extensionReceiverParameter
