package app.profile2

/**
 * A producer of the view-model store owner of a profile screen (declared nowhere in the sources; written from its
 * one caller, app.tracking.SupplierFactory kind 22, which invokes it and uses the result as a ViewModelStoreOwner).
 * The profile screens' own producer is EventProfileProvider.
 */
interface ProfileOwnerProvider : () -> Any
