package viewmodel

/** The app's base view model (app.base.BaseViewModel) under the name selection.h1_2 gives it. */
typealias BaseViewModel = app.base.BaseViewModel
