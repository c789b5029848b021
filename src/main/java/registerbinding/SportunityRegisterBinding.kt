package registerbinding

/** The branded register screen's binding, under the name app.replay.CallbackDispatcher kind 12 casts to. */
typealias SportunityRegisterBinding = nu.veldezo.sportid.databinding.FragmentVeldezoRegisterBinding
