package navigation

/** material's NavigationBarView (app.imageload.TypeDispatcher is its menu callback). */
typealias NavBarView = com.google.android.material.navigation.NavigationBarView
