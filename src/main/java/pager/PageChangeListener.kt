package pager

// A ViewPager page listener that reacts only to what it overrides: ViewPager's SimpleOnPageChangeListener.
typealias PageChangeListener = androidx.viewpager.widget.ViewPager.SimpleOnPageChangeListener
