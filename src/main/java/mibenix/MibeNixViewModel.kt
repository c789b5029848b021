package mibenix

/**
 * The Mibenix view model under the name the merged suspend block selection.h1_2 (kind 4, launched by
 * ProfileSetupCallback's CLOSE/OPEN_MIBENIX actions with app.mibenix.MibenixViewModel) gives it. Written new.
 */
typealias MibeNixViewModel = app.mibenix.MibenixViewModel
