/*
 * Zero-argument callback for the ranking list screen whose behaviour depends on index. Index 0
 * loads a page for the view model's search term, index 1 loads the page named by the pending page
 * token, and any other index navigates to settings with the fragment's arguments. Every branch
 * returns Unit.
 */
package app.ranking;

import androidx.lifecycle.m1_2;

import app.ui.helpers.CommonHelpers;

import com.mylaps.eventapp.maratoncdmxtelcel.R;

import kotlin.reflect.KProperty;

import kotlin.Unit;

import nu.veldezo.event_core.feature.ranking.RankingListFragment;

import ty.a0_2;

import kotlin.jvm.functions.Function0;

public final class RankingListClickListener implements Function0 {

    /**
     * Set once in the constructor; every value other than 0 and 1 falls through to the settings
     * branch.
     */
    public final int index;
    public final RankingListFragment fragment;

    public final Object e() {
        switch (this.index) {
            case 0:
                KProperty[] kPropertyArr = RankingListFragment.bindingProperties;
                RankingDetailViewModel viewModel = this.fragment.getViewModel();
                String str = viewModel.getSearchTerm();
                // When there is no search term nothing is launched, so the click has no effect.
                if (str != null) {
                    // The only difference from the page-token branch is the loader's last
                    // constructor argument, which is 1 here and 0 there.
                    a0_2.C(m1_2.k(viewModel), null, null, new RankingPageLoader(viewModel, str, null, 1), 3);
                }
                return Unit.INSTANCE;

            case 1:
                KProperty[] kPropertyArr2 = RankingListFragment.bindingProperties;
                RankingDetailViewModel viewModel2 = this.fragment.getViewModel();
                String str2 = viewModel2.getPendingPageToken();
                if (str2 != null) {
                    a0_2.C(m1_2.k(viewModel2), null, null, new RankingPageLoader(viewModel2, str2, null, 0), 3);
                }
                return Unit.INSTANCE;

            default:
                KProperty[] kPropertyArr3 = RankingListFragment.bindingProperties;
                CommonHelpers.observeAdapter(
                        R.id.action_ranking_list_to_settingsFragment,
                        fragment.getArgs()
                );
                return Unit.INSTANCE;
        }
    }

    public RankingListClickListener(RankingListFragment rankingListFragment, int i) {
        this.index = i;
        this.fragment = rankingListFragment;
    }

    @Override
    public Object invoke() {
        // invoke just forwards to e, so both entry points behave the same.
        return e();
    }
}
