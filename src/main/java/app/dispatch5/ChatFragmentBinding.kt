package app.dispatch5

/**
 * Written from its caller: the view binding that DispatchingWrapper, as a BindingListener, is handed when a
 * binding is attached or sends an event (its handleEvent/onAttached do nothing with it): any view binding.
 */
typealias ChatFragmentBinding = androidx.viewbinding.ViewBinding
