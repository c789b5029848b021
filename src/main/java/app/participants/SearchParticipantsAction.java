/*
 * Parameterless callback for the search-participants screen, with its branch chosen by the index
 * fixed at construction. Index 0 passes the settings action id and the current value of the
 * fragment's nav args to CommonHelpers.observeAdapter. Every other index requests the next page
 * from the fragment's search view model. Apart from the fragment type, view model and the 18
 * versus 20 passed to SuspendBody, it follows FindParticipantsAction step for step, and it returns
 * Unit each time.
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

import nu.veldezo.event_core.feature.participants.SearchParticipantsFragment;
import nu.veldezo.shared.data.model.Pagination;

public final class SearchParticipantsAction implements Function0 {
    public final int index;
    public final SearchParticipantsFragment fragment;

    public SearchParticipantsAction(SearchParticipantsFragment fragment, int i) {
        this.index = i;
        this.fragment = fragment;
    }

    @Override // app.functions.Function0
    public final Object invoke() {
        int i = this.index;
        Unit unit = Unit.INSTANCE;
        SearchParticipantsFragment fragment = this.fragment;
        // Only 0 is distinct; any other index, including negatives, goes to paging.
        switch (i) {
            case 0:
                KProperty[] rankingSectionArr = SearchParticipantsFragment.sections;
                CommonHelpers.observeAdapter(R.id.action_searchParticipantsFragment_to_settingsFragment, fragment.get_navArgs().getValue());
                break;
            default:
                KProperty[] rankingSectionArr2 = SearchParticipantsFragment.sections;
                app.participantsearch.ParticipantSearchViewModel searchViewModel = fragment.getSearchViewModel();
                Pagination pagination = searchViewModel.getPagination();
                // Nothing happens unless pagination exists and carries a non-null next link. Each
                // call that finds a link starts a separate coroutine in the view model's scope, so
                // repeated calls can start several coroutines with the same link.
                if (pagination != null) {
                    String str = pagination.links.next;
                    if (str != null) {
                        BuildersKt.launch(ViewModelKt.getViewModelScope(searchViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SuspendBody(20, searchViewModel, str, null));
                    }
                }
                break;
        }
        return unit;
    }
}
