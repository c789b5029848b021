package providers

/**
 * The default provider list MultiRoleHolder kind 14 keeps beside its name and format options;
 * written from its caller; no library class was found for it (empty: no provider is given anywhere).
 */
object ProviderDefaults {
    @JvmField
    val providers: List<Any?> = emptyList()
}
