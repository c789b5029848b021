package screens

/**
 * What the recap video's effect (app.generated.SwitchLambda kind 5) builds its player with: the recap view model,
 * whose context is the application's (written from its caller, which reads only .context).
 */
typealias RaceRecapView = app.learnmore.RecapViewModel
