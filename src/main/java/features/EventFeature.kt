package features

/** A home feature card's item (app.generated.SwitchLambda kind 4 binds its button). */
typealias EventFeature = app.home.model.FeatureItem
