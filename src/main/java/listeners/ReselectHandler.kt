package listeners

/** NavigationBarView's OnItemReselectedListener under the name app.imageload.TypeDispatcher uses. */
typealias ReselectHandler = com.google.android.material.navigation.NavigationBarView.OnItemReselectedListener
