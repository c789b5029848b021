package binding

/** The name LazyProvider gives the image screen's binding; the class stands as nu.veldezo.sportid.databinding.ActivityImageBinding. */
typealias ActivityImageBinding = nu.veldezo.sportid.databinding.ActivityImageBinding
