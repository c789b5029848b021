package app.ui.binding

/** The generated name the race selector uses for the horizontal race item's binding. */
typealias HorizontalRaceItemBinding = ItemBinding
