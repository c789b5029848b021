/*
 * Holds the Compose content bodies for the explore fragment, with the mode picking one of three.
 * Mode 0 shows a sign-up prompt only when the profile has loaded and its newsletter flag is off.
 * Mode 1 builds a live section from the sports list and the live UI state. Any other mode draws
 * the sign-up prompt itself, and mode 0 reaches that prompt by nesting a mode 2 instance. Each
 * body takes the composer and change flags as its two arguments and skips its content when the
 * flags say nothing changed.
 */
package explore;

import androidx.compose.material.i0_2;

import app.chat2.BoundFunctionReference;

import app.theme.AppTypography;

import app.ui.compose.SharedComposables;

import lifecyclestate.EntityUpdateAdapter;

import stateflow.DoubleMath;

import kotlin.Unit;

import nu.veldezo.event_core.data.model.Profile;
import nu.veldezo.event_core.feature.explore.ExploreFragment;

import java.util.List;

public final class ExploreComposeLambda implements kotlin.jvm.functions.Function2 {
    public final int mode;
    public final ExploreFragment fragment;
    public ExploreComposeLambda(ExploreFragment exploreFragment, int i) {
        this.mode = i;
        this.fragment = exploreFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        boolean booleanValue = false;
        switch (this.mode) {
            case 0: {
                kotlin.reflect.KProperty[] properties = ExploreFragment.propertyRefs;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int flags = ((Integer) obj2).intValue();
                // True unless the low two bits are exactly 2. Flags 2 gives false, so the composer
                // may skip. Flags 3 gives true, which makes the body run.
                boolean z = (flags & 3) != 2;
                ExploreFragment exploreFragment = this.fragment;
                androidx.compose.runtime.Composer composer2 = composer;
                // When this returns false, the else branch calls skipToGroupEnd, so nothing below
                // runs in that pass.
                if (composer2.shouldExecute(z, flags & 1)) {
                    // The flow is collected as state, so a new profile value recomposes this body.
                    // A null value opens no group and draws nothing.
                    Profile profile = DoubleMath.collectAsState(exploreFragment.getExploreViewModel().getProfileFlow(), composer2).getValue();
                    if (profile != null) {
                        if (profile.getNewsletter()) {
                            // The two branches use distinct group keys so Compose never reuses one
                            // branch's slots for the other. The subscribed branch's group stays
                            // empty.
                            composer2.startReplaceGroup(1913216243);
                        } else {
                            composer2.startReplaceGroup(1926860025);
                            // The typography wrapper gets a mode 2 lambda of this same class,
                            // which renders the sign-up prompt.
                            AppTypography.ProvideAppTypography(null, false, null, o3.d_2.d(1634686227, new ExploreComposeLambda(exploreFragment, 2), composer2), composer2, 3072, 7);
                        }
                        // Closes whichever replace group was opened above. A start is always
                        // paired with this single end.
                        composer2.endReplaceGroup();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                kotlin.reflect.KProperty[] properties = ExploreFragment.propertyRefs;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int flags = ((Integer) obj2).intValue();
                boolean z = (flags & 3) != 2;
                ExploreFragment exploreFragment = this.fragment;
                androidx.compose.runtime.Composer composer2 = composer;
                if (composer2.shouldExecute(z, flags & 1)) {
                    // Both flows are read in this composition, so a change to either one
                    // recomposes the section.
                    List list = (List) EntityUpdateAdapter.collectState(exploreFragment.getExploreViewModel().getSportsLive(), composer2).getValue();
                    ExploreScreenWeatherUiState liveState = EntityUpdateAdapter.collectState(exploreFragment.getExploreViewModel().getUiLive(), composer2).getValue();
                    // The collected list and live state are captured in the content lambda
                    // together with the fragment.
                    AppTypography.ProvideAppTypography(null, false, null, o3.d_2.d(921558387, new i0_2(list, liveState, exploreFragment, 23), composer2), composer2, 3072, 7);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                kotlin.reflect.KProperty[] properties = ExploreFragment.propertyRefs;
                ExploreFragment exploreFragment = this.fragment;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int flags = ((Integer) obj2).intValue();
                if ((flags & 3) != 2) {
                    booleanValue = true;
                }
                androidx.compose.runtime.Composer composer2 = composer;
                if (composer2.shouldExecute(booleanValue, flags & 1)) {
                    ExploreViewModel exploreViewModel = exploreFragment.getExploreViewModel();
                    boolean changed = composer2.changed(exploreViewModel);
                    // A new reference is built only when the view model changed or the slot
                    // matches g3.n_2.a. Otherwise the stored one is reused, so SignUpPrompt keeps
                    // the same function object across recompositions.
                    Object remembered = composer2.rememberedValue();
                    // Remembered reference to the view model's sign-up handler
                    if (changed || remembered == g3.n_2.a) {
                        remembered = new BoundFunctionReference(0, exploreViewModel, ExploreViewModel.class, "onSignUpClicked", "onSignUpClicked()V", 0, 10);
                        composer2.updateRememberedValue(remembered);
                    }
                    // The remembered reference is passed as the Function0 callback, so a tap
                    // invokes onSignUpClicked on the view model.
                    SharedComposables.SignUpPrompt(null, null, null, (kotlin.jvm.functions.Function0) remembered, composer2, 0, 7);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
