package mapscreen

/**
 * Written new: the map view model the participant sheet asks for (viewModels<MapViewModel>()) is the app's live map
 * view model (app.tracking.LiveMapViewModel, registered in the DI graph); the name stands for that class.
 */
typealias MapViewModel = app.tracking.LiveMapViewModel
