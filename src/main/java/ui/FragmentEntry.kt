package ui

import androidx.fragment.app.Fragment

/** A fragment registered with its container, shown by its fragment in text form. */
class FragmentEntry(@JvmField val fragment: Fragment) {
    override fun toString(): String = fragment.toString()
}
