package extensions

import android.content.res.ColorStateList
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.lifecycleScope

/** This colour as a one-colour state list (a label tinted in the event's colour). */
fun Int.toColorStateList(): ColorStateList = ColorStateList.valueOf(this)

/** The coroutine scope of this fragment's view: its work stops when the view is destroyed. */
val Fragment.viewLifecycleScope: LifecycleCoroutineScope
    get() = viewLifecycleOwner.lifecycleScope
