/*
 * Parameterless callback for the find-participants screen whose behavior is fixed by the index
 * given at construction. Index 0 passes the settings action id and the current value of the
 * fragment's nav args to CommonHelpers.observeAdapter. Any other index asks the fragment's
 * participants view model for its next page. The fragment is only read here, and each call returns
 * Unit.
 */
package app.participants;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.BuildersKt;
import app.coroutines2.SuspendBody;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;
import app.ui.helpers.CommonHelpers;

import com.mylaps.eventapp.maratoncdmxtelcel.R;

import kotlin.Unit;

import nu.veldezo.event_core.feature.participants.FindParticipantsFragment;
import nu.veldezo.shared.data.model.Pagination;

public final class FindParticipantsAction implements Function0 {
    public final int index;
    public final FindParticipantsFragment fragment;

    public FindParticipantsAction(FindParticipantsFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override // app.functions.Function0
    public final Object invoke() {
        int index = this.index;
        Unit unit = Unit.INSTANCE;
        FindParticipantsFragment fragment = this.fragment;
        // Only 0 has its own case; every other value, negatives included, takes the paging branch.
        switch (index) {
            case 0:
                KProperty[] rankingSectionArr = FindParticipantsFragment.sections;
                CommonHelpers.observeAdapter(R.id.action_findParticipantsFragment_to_settingsFragment, fragment.getNavArgs().getValue());
                break;
            default:
                KProperty[] rankingSectionArr2 = FindParticipantsFragment.sections;
                RaceParticipantsViewModel participantsViewModel = fragment.getParticipantsViewModel();
                Pagination pagination = participantsViewModel.getPagination();
                // Paging happens only when a pagination object exists and its next link is
                // non-null, so a null pagination or a missing link makes the call a no-op. Each
                // call that finds a link launches its own coroutine in the view model's scope, so
                // repeated calls launch one coroutine each with the same link.
                if (pagination != null) {
                    String str = pagination.links.next;
                    if (str != null) {
                        BuildersKt.launch(ViewModelKt.getViewModelScope(participantsViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SuspendBody(18, participantsViewModel, str, null));
                    }
                }
                break;
        }
        return unit;
    }
}
