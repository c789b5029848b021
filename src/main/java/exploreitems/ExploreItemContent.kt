package exploreitems

/** The explore list's item bodies (ExploreItemLambda(items, arg, kind): kind 4 = an explore item of the fragment). */
typealias ExploreItemContent = app.explore.ExploreItemLambda
