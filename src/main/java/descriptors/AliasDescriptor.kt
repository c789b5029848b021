package descriptors

/** kotlin-reflect's TypeAliasDescriptor, under the name nodes.NodeTypeFilter uses. */
typealias AliasDescriptor = kotlin.reflect.jvm.internal.impl.descriptors.TypeAliasDescriptor
