package registerbinding

/** The Material register screen's binding, under the name app.replay.CallbackDispatcher kind 11 casts to. */
typealias MaterialRegisterBinding = nu.veldezo.sportid.databinding.FragmentMaterialRegisterBinding
