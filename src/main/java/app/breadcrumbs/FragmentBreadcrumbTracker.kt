package app.breadcrumbs

import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.k1_2
import androidx.navigation.fragment.NavHostFragment

import com.bugsnag.android.BreadcrumbType
import com.bugsnag.android.l_2
import com.bugsnag.android.c
import com.bumptech.glide.e_2

import app.ui.helpers.CommonHelpers

    class FragmentBreadcrumbTracker : e_2(0) {
        /**
         * Holds the last lifecycle label passed to leaveBreadcrumb, such as "onCreate()", not a
         * class name; it is null until the first breadcrumb.
         */
        var previousScreen: String? = null

        fun leaveBreadcrumb(
            f: Fragment,
            s: String,
            includeArgs: Boolean,
        ) {

            // NavHostFragment gets no breadcrumb here.
            if (f is NavHostFragment) return

            val metadata = mutableMapOf<String, Any?>()

            val prev = previousScreen
            if (prev != null) {
                metadata["previous"] = prev
            }

            if (includeArgs) {
                val args = f.arguments
                // True only when arguments exist and hold at least one entry.
                metadata["hasArguments"] = (args?.isEmpty == false)

                // Values are stored via toString, so a null value becomes "null". Argument keys go
                // in after "previous" and "hasArguments" and overwrite them if they share those
                // names.
                args?.keySet()?.associate { k -> k to (args.get(k) as Any?).toString() }?.let { metadata.putAll(it) }
            }

            val clazz = f.javaClass.simpleName
            // The message reads like "HomeFragment#onCreate()".
            l_2.d().c(BreadcrumbType.STATE, CommonHelpers.concatThreeStrings(clazz, "#", s), metadata)

            previousScreen = s
        }

        override fun s(
            fm: k1_2,
            f: Fragment,
        ) {
            // Only onCreate breadcrumbs carry fragment arguments.
            leaveBreadcrumb(f, "onCreate()", true)
        }

        override fun t(
            fm: k1_2,
            f: Fragment,
        ) {
            leaveBreadcrumb(f, "onDestroy()", false)
        }

        override fun u(
            fm: k1_2,
            f: Fragment,
            v: View,
        ) {
            leaveBreadcrumb(f, "onViewCreated()", false)
        }

        override fun v(
            fm: k1_2,
            f: Fragment,
        ) {
            leaveBreadcrumb(f, "onDestroyView()", false)
        }
    }
