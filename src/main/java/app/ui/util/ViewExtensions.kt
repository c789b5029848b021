package app.ui.util

import android.content.res.ColorStateList

/**
 * Declared nowhere in the sources; written from its callers (the home feature holders' buttons in MultiLambda, which
 * tint text and background with the event's primary colour).
 */
object ViewExtensions {
    /** One colour for every state: ColorStateList.valueOf(color) */
    @JvmStatic
    fun toColorStateList(color: Int): ColorStateList = ColorStateList.valueOf(color)

    /** A home feature card's button: shown while the event has the feature on; a click opens the card's feature. */
    @JvmStatic
    fun bindFeature(holder: app.home.feature.FeatureViewHolder, button: android.view.View, feature: app.home.model.FeatureItem) {
        button.visibility = if (feature.feature.isEnabled()) android.view.View.VISIBLE else android.view.View.GONE
        button.setOnClickListener { holder.onFeatureClick(feature) }
    }
}
