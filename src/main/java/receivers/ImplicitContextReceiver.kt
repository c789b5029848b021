package receivers

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.resolve.scopes.receivers.ContextClassReceiver
import kotlin.reflect.jvm.internal.impl.types.KotlinType

/** kotlin-reflect's ContextClassReceiver (a class's context receiver value), under the name the decompiled reflection code uses. */
typealias ImplicitContextReceiver = ContextClassReceiver

/** A context receiver of [classDescriptor] of [type], labelled [labelName], with no original receiver. */
fun ImplicitContextReceiver(classDescriptor: ClassDescriptor, type: KotlinType, labelName: Name?): ContextClassReceiver =
    ContextClassReceiver(classDescriptor, type, labelName, null)

/** The receiver's custom label. */
val ContextClassReceiver.labelName: Name?
    get() = customLabelName
