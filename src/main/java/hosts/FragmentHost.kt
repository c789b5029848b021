package hosts

import androidx.fragment.app.Fragment

/** Something hosted by a [fragment] (SwitchProvider kind 21 reads the fragment's context). Written from its caller. */
open class FragmentHost(val fragment: Fragment)
