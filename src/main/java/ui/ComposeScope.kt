package ui

/** The name ToggleViewHolder gives the view-binding type of its rows (androidx.viewbinding.ViewBinding). */
typealias ComposeScope = androidx.viewbinding.ViewBinding
