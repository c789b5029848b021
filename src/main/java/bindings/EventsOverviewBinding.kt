package bindings

/** The events overview's binding (fragment_mire_ria) under the name the overview's merged handler casts to. */
typealias EventsOverviewBinding = app.ui.binding.FragmentMireRiaBinding
