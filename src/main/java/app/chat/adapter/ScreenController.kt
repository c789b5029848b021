package app.chat.adapter

import androidx.fragment.app.Fragment

/** Written new: what TouchListener (kind 1) reads of its target: the fragment whose activity window it sets to pan mode. */
interface ScreenController {
    val fragment: Fragment
}
