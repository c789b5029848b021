package app.coroutines2

/**
 * The name profile.setup.LazyProvider case 22 gives kotlin-reflect's DeserializedClassDescriptor.EnumEntryClassDescriptors
 * (its enum member names lambda). That class is private to kotlin-reflect, so no code outside it can name or cast to it:
 * the name stands for Any, and its outer class (`source`, the synthetic this$0) is read by reflection
 * (profile/setup/LazyProviderNames.kt).
 */
typealias Presenter = Any
