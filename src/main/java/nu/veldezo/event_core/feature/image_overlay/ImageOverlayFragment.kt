package nu.veldezo.event_core.feature.image_overlay

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import app.event.EventTheme
import app.overlay.OverlayArgs
import app.ui.handlers.ActionFunction
import com.bumptech.glide.Glide
import com.mylaps.eventapp.maratoncdmxtelcel.R
import nu.veldezo.event_core.databinding.FragmentImageOverlayBinding

/**
 * Declared nowhere in the sources (main_nav_graph's imageOverlayFragment names it; written from its one caller,
 * ActionFunction kind 10): shows the current event's image, top title, title and text for the overlay [args] type
 * (timeline welcome, live tracking or route), redrawn whenever the current event changes.
 */
class ImageOverlayFragment : Fragment(R.layout.fragment_image_overlay) {
    val args = navArgs<OverlayArgs>()

    private var binding: FragmentImageOverlayBinding? = null

    /** The view binding; only between onViewCreated and onDestroyView. */
    fun requireBinding(): FragmentImageOverlayBinding =
        binding ?: throw IllegalStateException("ImageOverlayFragment has no view")

    /** Loads the image URL into the overlay's image (a null URL clears it). */
    fun loadImage(url: String?) {
        Glide.with(this).load(url).into(requireBinding().image)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentImageOverlayBinding.bind(view)
        val onEvent = ActionFunction(10, this)
        EventTheme.currentEvent.observe(viewLifecycleOwner) { onEvent(it) }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }
}
