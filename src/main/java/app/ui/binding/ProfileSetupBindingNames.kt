package app.ui.binding

import androidx.viewpager2.widget.ViewPager2

/** The profile setup pager (view id pager, field viewPager) under the name the profile observer (ObserverDispatcher kind 15) reads. */
val ProfileSetupBinding.pager: ViewPager2
    get() = viewPager
