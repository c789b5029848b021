package app.screen

/** The models of a screen; LambdaDispatch kind 9 supplies the default one. Written from its caller (app.sequence.LambdaDispatch, an R8-merged lambda); no library class was found for it. */
sealed class ScreenModels {
    /** The screen's default model. */
    class Default : ScreenModels()
}
