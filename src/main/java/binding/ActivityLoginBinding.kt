package binding

/** The name LazyProvider gives the account screen's binding; the class stands as nu.veldezo.sportid.databinding.ActivityLoginBinding. */
typealias ActivityLoginBinding = nu.veldezo.sportid.databinding.ActivityLoginBinding
