package app.dravero;

/**
 * Common base type of the recap states. It declares no members.
 */
public abstract class DraveRoState {

    /**
     * The recap status screen of another version in its compiled composable form (app.lambda.LambdaDispatcher
     * kind 24): {@link DraveRoStatusScreen}. The player, the participant and the two statuses are not shown.
     */
    public static void DraveRoStatus(int step, int stepCount, Object player, boolean isLoading, Object participant,
            boolean showVideo, boolean videoReady, Object title, java.util.List<?> categories, Object status,
            Object initialStatus, boolean isVideoReady, kotlin.jvm.functions.Function0<kotlin.Unit> onMainButtonClicked,
            kotlin.jvm.functions.Function0<kotlin.Unit> close, kotlin.jvm.functions.Function0<kotlin.Unit> initializePlayer,
            kotlin.jvm.functions.Function0<kotlin.Unit> releasePlayer,
            kotlin.jvm.functions.Function0<kotlin.Unit> cancelVideoRendering,
            kotlin.jvm.functions.Function0<kotlin.Unit> onShareVideoClick,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        DraveRoStatusScreen.Content(step, stepCount, isLoading, showVideo, videoReady, title, categories, isVideoReady,
                onMainButtonClicked, close, initializePlayer, releasePlayer, cancelVideoRendering, onShareVideoClick,
                composer, changed);
    }
}
