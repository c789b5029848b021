package app.di

/** Koin's view-model lookup under the package ScopedFactory names it in; see app.viewmodel.ViewModelResolver. */
typealias ViewModelResolver = app.viewmodel.ViewModelResolver
