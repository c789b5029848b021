@file:JvmName("PinCodeScreenKt")

package nu.veldezo.event_core.feature.settings.pincode

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.animation.Animation
import android.widget.ImageView
import com.bumptech.glide.Glide

// Written new from SettingsPinCodeFragment: the small view and activity helpers it calls.

/** Sets the activity's result [resultCode] and closes it. */
fun Activity.finishWithResult(resultCode: Int) {
    setResult(resultCode)
    finish()
}

/** Flashes the window red and fades it out again (a wrong PIN). */
fun Activity.fadeRed() {
    val decor = window?.decorView ?: return
    ValueAnimator.ofArgb(0x66FF0000, 0x00FF0000).apply {
        duration = 400
        addUpdateListener { decor.foreground = ColorDrawable(it.animatedValue as Int) }
    }.start()
}

/** Runs [animation] on the view (the shake of a wrong PIN). */
fun View.shake(animation: Animation) {
    startAnimation(animation)
}

/** Loads the product's image (its URL) into the view. */
fun ImageView.loadProductImage(product: String?) {
    Glide.with(this).load(product).into(this)
}

/** 1f for true, 0f for false (an alpha). */
val Boolean.float: Float
    get() = if (this) 1f else 0f

/** The platform's short animation time, for cross-fades. */
fun Context.getCrossFadeDuration(): Long = resources.getInteger(android.R.integer.config_shortAnimTime).toLong()
