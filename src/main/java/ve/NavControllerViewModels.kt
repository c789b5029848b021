// ve.NavControllerViewModels: navigation-runtime's NavControllerViewModel (androidx.navigation), the view
// model that keeps the back-stack entries' view-model stores; its companion's getInstance(store) is read
// through this name.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package ve

typealias NavControllerViewModels = androidx.navigation.NavControllerViewModel
