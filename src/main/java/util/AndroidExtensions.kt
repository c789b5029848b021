package util

import android.content.Context
import android.util.TypedValue
import android.view.View
import androidx.annotation.AttrRes
import androidx.fragment.app.Fragment
import app.task2.LazyContext
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import kotlin.properties.ReadOnlyProperty

/**
 * Declared nowhere in the sources; written from its caller, the live tracking map
 * (TrackingMapFragment): its view-binding delegate, theme colour lookup and LiveData observing.
 */
object AndroidExtensions {

    /**
     * The fragment's view binding, bound from its view on first use after the view exists; when the
     * view is destroyed the binding is dropped and onDestroy runs (the delegate createViewBinding builds).
     */
    fun <T> viewBinding(fragment: Fragment, bind: (View) -> T, onDestroy: () -> Any): ReadOnlyProperty<Fragment, T> =
        LazyContext(fragment, bind) { onDestroy() }

    /** The colour the theme of context gives attr. */
    fun getColorFromAttr(context: Context, @AttrRes attr: Int): Int {
        val value = TypedValue()
        context.theme.resolveAttribute(attr, value, true)
        return value.data
    }

    /** Observes liveData for as long as owner is alive. */
    fun <T> observe(liveData: LiveData<T>, owner: LifecycleOwner, observer: Observer<in T>) {
        liveData.observe(owner, observer)
    }
}
