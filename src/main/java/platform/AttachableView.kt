package platform

/** An Android View, as FragmentViewModelLambda kind 12 removes its attach-state listener from it. */
typealias AttachableView = android.view.View
