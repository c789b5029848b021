package views

import android.view.View
import androidx.viewbinding.ViewBindings

/** The view lookup NotificationsAdapter calls as a function: ViewBindings.findChildViewById with the id first. */
fun findChildView(id: Int, rootView: View): View? = ViewBindings.findChildViewById(rootView, id)
