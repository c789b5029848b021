package zb

// A page listener that reacts only to what it overrides: ViewPager2's OnPageChangeCallback (PageChangeDispatcher, its
// one user, is registered on ViewPager2s and carries CompositeOnPageChangeCallback's fan-out and message).
typealias PageChangeListener = androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
