// pw.k_2(...) as R8's ClassDescriptorImpl constructor: R8 dropped the source element (NO_SOURCE) and isExternal
// (false) that the library's constructor also takes.
package pw

import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.Modality
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement
import kotlin.reflect.jvm.internal.impl.descriptors.impl.ClassDescriptorImpl
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.storage.StorageManager
import kotlin.reflect.jvm.internal.impl.types.KotlinType

/**
 * Takes the six arguments its callers pass and returns the library descriptor built from them,
 * supplying the two remaining constructor values itself. The supertypes are passed on as given, in
 * the collection's own order.
 */
fun k_2(
    containingDeclaration: DeclarationDescriptor,
    name: Name,
    modality: Modality,
    kind: ClassKind,
    supertypes: Collection<*>,
    storageManager: StorageManager,
): ClassDescriptorImpl {
    // Supertypes arrive as an untyped collection. The cast only relabels it, without checking each
    // element, so callers must already pass KotlinType values.
    @Suppress("UNCHECKED_CAST")
    return ClassDescriptorImpl(
        containingDeclaration, name, modality, kind, supertypes as Collection<KotlinType>, SourceElement.NO_SOURCE, false,
        storageManager,
    )
}
