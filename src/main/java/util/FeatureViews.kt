package util

import androidx.appcompat.widget.AppCompatButton
import app.home.feature.FeatureViewHolder
import app.home.model.FeatureItem
import app.ui.util.ViewExtensions

/** A home feature card's button (app.generated.SwitchLambda kind 4), bound as the other feature holders bind theirs. */
object FeatureViews {
    @JvmStatic
    fun bindFeatureButton(holder: FeatureViewHolder, button: AppCompatButton, feature: FeatureItem) =
        ViewExtensions.bindFeature(holder, button, feature)
}
