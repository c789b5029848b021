package screens

/** A home feature card's view holder (app.generated.SwitchLambda kind 4 binds its button). */
typealias FeatureScreen = app.home.feature.FeatureViewHolder
