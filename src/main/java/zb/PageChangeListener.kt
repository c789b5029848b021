package zb

/**
 * R8 name of the pager's page-change callback (androidx.viewpager2 ViewPager2.OnPageChangeCallback), which
 * PageChangeDispatcher extends and the screens register on their ViewPager2.
 */
typealias PageChangeListener = androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
