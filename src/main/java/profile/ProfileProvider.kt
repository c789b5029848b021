package profile

/** The fragment FragmentProvider kind 23 answers as its own view-model store owner (the {this} owner producer). */
typealias ProfileProvider = androidx.fragment.app.Fragment
