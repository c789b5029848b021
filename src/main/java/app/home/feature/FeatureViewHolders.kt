package app.home.feature

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.home.model.FeatureItem

/*
 * Written new (declared nowhere; from their callers, MultiLambda kinds 27-29, which style each card's button and
 * bind it with ViewExtensions.bindFeature): the home screen's feature cards. A click on a card's button goes to
 * onFeatureClick with the card's item.
 */

open class FeatureViewHolder(itemView: View, val onFeatureClick: (FeatureItem) -> Unit) : RecyclerView.ViewHolder(itemView)

/** The MiBenix card ("Go to MiBenix"). */
class MibenixFeatureViewHolder(itemView: View, onFeatureClick: (FeatureItem) -> Unit) : FeatureViewHolder(itemView, onFeatureClick)

/** The live-tracking card. */
class LiveTrackingFeatureViewHolder(itemView: View, onFeatureClick: (FeatureItem) -> Unit) : FeatureViewHolder(itemView, onFeatureClick)

/** The live-tracking banner. */
class LiveTrackingBannerViewHolder(itemView: View, onFeatureClick: (FeatureItem) -> Unit) : FeatureViewHolder(itemView, onFeatureClick)
