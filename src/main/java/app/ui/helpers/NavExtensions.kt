package app.ui.helpers

/** The navigation helper under the package DispatchingThunk names it by (declared nowhere else): nav.NavExtensions. */
typealias NavExtensions = nav.NavExtensions
