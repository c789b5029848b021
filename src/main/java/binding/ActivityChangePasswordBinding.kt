package binding

/** The name LazyProvider gives the account screen's binding; the class stands as nu.veldezo.sportid.databinding.ActivityChangePasswordBinding. */
typealias ActivityChangePasswordBinding = nu.veldezo.sportid.databinding.ActivityChangePasswordBinding
