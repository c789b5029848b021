package nu.veldezo.event_core.feature.settings.editprofile

import android.widget.ImageView
import com.bumptech.glide.Glide

/**
 * Written from its caller (the edit-profile screen's avatar): loads the picture at [url] into this view as a circle,
 * as the settings list's image row does; [placeholder] shows while it loads and when there is none or it fails.
 */
fun ImageView.loadImage(url: Any?, placeholder: Int) {
    Glide.with(this).load(url).placeholder(placeholder).error(placeholder).fallback(placeholder).circleCrop().into(this)
}
