/*
 * Supplies the composable bodies for the TracxPlus parts of the participant detail sheet through
 * one Function2 whose variant field picks the body. Variants 0, 1 and 2 each wrap a nested
 * instance (variant 5, 4 and 3) in ProvideAppTypography. Variant 3 draws the plus button, variant
 * 4 the signup section, and any other value the video player content. Every body first asks the
 * composer whether it must run and otherwise skips its group. Every callback is cached in a
 * remembered slot until the object it is bound to changes.
 */
package participant.detail;

import androidx.media3.exoplayer.ExoPlayer;

import androidx.compose.runtime.Composer;
import app.generated.ComposerDefaults;
import androidx.compose.runtime.ComposerImpl;
import app.recap.TracxPlusContent;
import app.theme.AppTypography;
import app.tracking.EventScope;
import app.ui.common.FunctionHandle;
import kotlin.reflect.KProperty;
import compose.runtime.support.ComposeRuntimeUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import nu.veldezo.event_core.feature.participant_detail.ParticipantDetailBottomSheetFragment;
import state.EntityUpdateAdapter;

public final class ParticipantDetailSheetLambda implements Function2 {
    /**
     * Values 0 to 4 have their own case, and every other value falls through to the video-player
     * body. The nested instances created here use 3, 4 and 5.
     */
    public final int variant;
    /**
     * Source of the view model and of the navigation callbacks. It is also the object compared
     * with changed() in variant 4 and the default body.
     */
    public final ParticipantDetailBottomSheetFragment fragment;

    public ParticipantDetailSheetLambda(ParticipantDetailBottomSheetFragment participantDetailBottomSheetFragment, int variant) {
        this.variant = variant;
        this.fragment = participantDetailBottomSheetFragment;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Compared with rememberedValue() to detect a slot that has never been filled, so the
        // first composition always creates the callback.
        Object emptyMarker = ComposerDefaults.EMPTY;
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) composerArg;
                // changedArg carries the caller's change bits as an Integer.
                int changedFlags = ((Integer) changedArg).intValue();
                KProperty[] rankingSections = ParticipantDetailBottomSheetFragment.delegatedProperties;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // The first argument is false only when the low two bits equal 2. For example,
                // flags 2 give false, while flags 0, 1 or 3 give true. The low bit is passed on as
                // the second argument.
                if (composerImpl.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                    // Nests a fresh variant-5 instance, the video-player body, under the app
                    // typography. rememberLambdaInstance receives it with a fixed key.
                    AppTypography.ProvideAppTypography(null, false, null, ComposeRuntimeUtils.rememberLambdaInstance(1839313923, new ParticipantDetailSheetLambda(this.fragment, 5), composerImpl), composerImpl, 3072, 7);
                } else {
                    // When the composer decides not to run, skipToGroupEnd leaves the previously
                    // emitted content in place.
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                int changedFlags = ((Integer) changedArg).intValue();
                KProperty[] rankingSections = ParticipantDetailBottomSheetFragment.delegatedProperties;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                    // Same wrapping as variant 0, here around the signup body (variant 4).
                    AppTypography.ProvideAppTypography(null, false, null, ComposeRuntimeUtils.rememberLambdaInstance(1382341608, new ParticipantDetailSheetLambda(this.fragment, 4), composerImpl), composerImpl, 3072, 7);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                int changedFlags = ((Integer) changedArg).intValue();
                KProperty[] rankingSections = ParticipantDetailBottomSheetFragment.delegatedProperties;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                    // Same wrapping again, around the plus-button body (variant 3).
                    AppTypography.ProvideAppTypography(null, false, null, ComposeRuntimeUtils.rememberLambdaInstance(-1817034970, new ParticipantDetailSheetLambda(this.fragment, 3), composerImpl), composerImpl, 3072, 7);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) composerArg;
                int changedFlags = ((Integer) changedArg).intValue();
                KProperty[] rankingSections = ParticipantDetailBottomSheetFragment.delegatedProperties;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                    ParticipantDetailViewModel viewModel = this.fragment.getViewModel();
                    boolean viewModelChanged = composerImpl.changed(viewModel);
                    Object remembered = composerImpl.rememberedValue();
                    // The callback is rebuilt only when the view model differs from the one seen
                    // before or the slot is still empty. Otherwise the stored EventScope is
                    // reused, so PlusButton does not receive a new function object on each
                    // recomposition.
                    if (viewModelChanged || remembered == emptyMarker) {
                        // Binds the view model to its onCompareClicked method. The result is then
                        // used as a Function0 through the FunctionHandle cast.
                        EventScope eventScope = new EventScope(0, viewModel, ParticipantDetailViewModel.class, "onCompareClicked", "onCompareClicked()V", 0, 9);
                        composerImpl.updateRememberedValue(eventScope);
                        remembered = eventScope;
                    }
                    TracxPlusContent.PlusButton((Function0) (FunctionHandle) remembered, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) composerArg;
                int changedFlags = ((Integer) changedArg).intValue();
                KProperty[] rankingSections = ParticipantDetailBottomSheetFragment.delegatedProperties;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                    ParticipantDetailBottomSheetFragment fragment = this.fragment;
                    // Each changed/rememberedValue pair reads the next slots in order, so the
                    // fragment is checked again before the second slot. Reordering or removing a
                    // block would pair a stored callback with the wrong slot.
                    boolean fragmentChanged = composerImpl.changed(fragment);
                    Object rememberedSignup = composerImpl.rememberedValue();
                    if (fragmentChanged || rememberedSignup == emptyMarker) {
                        EventScope eventScope = new EventScope(0, fragment, ParticipantDetailBottomSheetFragment.class, "navigateToTracxPlusSignupScreen", "navigateToTracxPlusSignupScreen()V", 0, 10);
                        composerImpl.updateRememberedValue(eventScope);
                        rememberedSignup = eventScope;
                    }
                    Function0 onSignup = (Function0) (FunctionHandle) rememberedSignup;
                    boolean fragmentChangedAgain = composerImpl.changed(fragment);
                    Object rememberedSecond = composerImpl.rememberedValue();
                    if (fragmentChangedAgain || rememberedSecond == emptyMarker) {
                        // Both cached callbacks target navigateToTracxPlusSignupScreen and differ
                        // only in the last EventScope argument. SignupSection receives them as its
                        // third and fourth arguments.
                        EventScope eventScope = new EventScope(0, fragment, ParticipantDetailBottomSheetFragment.class, "navigateToTracxPlusSignupScreen", "navigateToTracxPlusSignupScreen()V", 0, 11);
                        composerImpl.updateRememberedValue(eventScope);
                        rememberedSecond = eventScope;
                    }
                    TracxPlusContent.SignupSection(null, false, onSignup, (Function0) (FunctionHandle) rememberedSecond, composerImpl, 48, 1);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                int changedFlags = ((Integer) changedArg).intValue();
                KProperty[] rankingSections = ParticipantDetailBottomSheetFragment.delegatedProperties;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                    ParticipantDetailBottomSheetFragment fragment = this.fragment;
                    // The ExoPlayer given to VideoPlayerContent is the current value of the view
                    // model's share state, read with this composer.
                    ExoPlayer exoPlayer = EntityUpdateAdapter.collectAsState(fragment.getViewModel().getMutableShareState(), composerImpl).getValue();
                    boolean fragmentChanged = composerImpl.changed(fragment);
                    Object rememberedRecap = composerImpl.rememberedValue();
                    // Three callbacks are cached in a fixed order. navigateToDraveRoScreen is
                    // keyed on the fragment, then initializePlayer and releasePlayer are keyed on
                    // the view model returned by getViewModel.
                    if (fragmentChanged || rememberedRecap == emptyMarker) {
                        EventScope eventScope = new EventScope(0, fragment, ParticipantDetailBottomSheetFragment.class, "navigateToDraveRoScreen", "navigateToDraveRoScreen()V", 0, 6);
                        composerImpl.updateRememberedValue(eventScope);
                        rememberedRecap = eventScope;
                    }
                    Function0 onDraveRo = (Function0) (FunctionHandle) rememberedRecap;
                    ParticipantDetailViewModel viewModel = fragment.getViewModel();
                    boolean viewModelChanged = composerImpl.changed(viewModel);
                    Object rememberedInit = composerImpl.rememberedValue();
                    if (viewModelChanged || rememberedInit == emptyMarker) {
                        EventScope eventScope = new EventScope(0, viewModel, ParticipantDetailViewModel.class, "initializePlayer", "initializePlayer()V", 0, 7);
                        composerImpl.updateRememberedValue(eventScope);
                        rememberedInit = eventScope;
                    }
                    Function0 onInitializePlayer = (Function0) (FunctionHandle) rememberedInit;
                    // getViewModel is called again here, and the result of this call is what
                    // releasePlayer is bound to and compared against.
                    ParticipantDetailViewModel releaseViewModel = fragment.getViewModel();
                    boolean releaseViewModelChanged = composerImpl.changed(releaseViewModel);
                    Object rememberedRelease = composerImpl.rememberedValue();
                    if (releaseViewModelChanged || rememberedRelease == emptyMarker) {
                        EventScope eventScope = new EventScope(0, releaseViewModel, ParticipantDetailViewModel.class, "releasePlayer", "releasePlayer()V", 0, 8);
                        composerImpl.updateRememberedValue(eventScope);
                        rememberedRelease = eventScope;
                    }
                    // The player is passed first, followed by the draveRo navigation, initialize
                    // and release callbacks in that order.
                    TracxPlusContent.VideoPlayerContent(exoPlayer, onDraveRo, onInitializePlayer, (Function0) (FunctionHandle) rememberedRelease, composerImpl, 0);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
