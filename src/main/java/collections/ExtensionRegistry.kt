package collections

/**
 * Written new: the provider list CompositeDescriptorExtension iterates (kotlin-reflect's composite synthetic Java parts
 * provider). Its only instance is the empty provider, so the list holds no extensions.
 */
object ExtensionRegistry {
    @JvmField
    val extensions: List<Any> = emptyList()
}
