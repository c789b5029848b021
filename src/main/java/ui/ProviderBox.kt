package ui

/** A lambda that provides a ViewModelStoreOwner (FragmentProvider kinds 21 and 22 run it). */
typealias ProviderBox = () -> Any?
