package listactions

/** The merged action class (app.screen.ActionDispatcher), under the name the overview's sports row imports. */
typealias EventListActions = app.screen.ActionDispatcher
