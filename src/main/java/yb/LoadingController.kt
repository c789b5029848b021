package yb

/**
 * R8 name yb.LoadingController: viewpager2's FragmentStateAdapter.FragmentMaxLifecycleEnforcer, whose page callback
 * (PageChangeDispatcher kind 5) calls updateFragmentMaxLifecycle(false) on every page selection and scroll-state change.
 * The enforcer class and that method are package-private in viewpager2, so this holds the enforcer and calls the
 * method by reflection (no public API runs it).
 */
class LoadingController(private val enforcer: Any) {

    fun update(dataSetChanged: Boolean) {
        val method = enforcer.javaClass.getDeclaredMethod("updateFragmentMaxLifecycle", Boolean::class.javaPrimitiveType)
        method.isAccessible = true
        method.invoke(enforcer, dataSetChanged)
    }
}
