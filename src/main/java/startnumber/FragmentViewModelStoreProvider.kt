package startnumber

import nu.veldezo.event_core.feature.settings.editprofile.startnumber.SettingsEditProfileStartNumberFragment

// Supplies the activity-scoped ViewModel store, extras and factory, or the fragment itself for other branches.
class FragmentViewModelStoreProvider(val ownerProducer:SettingsEditProfileStartNumberFragment, val branch:Int): Function0<Any> {
    /**
     * Branches 0 to 2 read from the host activity, and requireActivity throws
     * IllegalStateException if the fragment is not attached.
     */
    override fun invoke(): Any {
        return when (branch) {
            0 -> {
                ownerProducer.requireActivity().viewModelStore
            }1 -> {
                ownerProducer.requireActivity().defaultViewModelCreationExtras
            }2 -> {
                ownerProducer.requireActivity().defaultViewModelProviderFactory
            }else -> {
            ownerProducer
          }}
    }
}
