package databinding

import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

/** A page that is one container (a purchased item's placeholder): its root and the container it fills; [kind] is the layout kind. */
class ContainerBinding(
    @JvmField val kind: Int,
    @JvmField val rootView: View,
    @JvmField val container: ViewGroup,
) : ViewBinding {
    override fun getRoot(): View = rootView
}
