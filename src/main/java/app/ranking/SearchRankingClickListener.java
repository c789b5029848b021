/*
 * Zero-argument callback for the search ranking screen whose behaviour depends on index. Index 0
 * fetches the page named by the view model's nextPage, index 1 the page named by previousPage, and
 * any other index navigates to settings. When the page name is null, the paging branches do
 * nothing.
 */
package app.ranking;

import androidx.lifecycle.m1_2;

import app.ui.helpers.CommonHelpers;

import com.mylaps.eventapp.maratoncdmxtelcel.R;

import kotlin.reflect.KProperty;


import kotlin.Unit;

import nu.veldezo.event_core.feature.ranking.SearchRankingFragment;

import ty.a0_2;

import kotlin.jvm.functions.Function0;

public final class SearchRankingClickListener implements Function0<Object> {

    /**
     * Set in the constructor; any value besides 0 and 1 takes the settings branch.
     */
    public final int index;
    public final SearchRankingFragment fragment;

    public SearchRankingClickListener(SearchRankingFragment searchRankingFragment, int i) {
        this.index = i;
        this.fragment = searchRankingFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                KProperty<?>[] properties = SearchRankingFragment.bindingProperties;
                RankingViewModel viewModel = this.fragment.getViewModel();
                String str = viewModel.nextPage;
                if (str != null) {
                    // The fetcher's last argument is 1 here and 0 for the previous page, the only
                    // difference between these two branches.
                    a0_2.C(m1_2.k(viewModel), null, null, new RankingPageFetcher(viewModel, str, null, 1), 3);
                }
                return Unit.INSTANCE;

            case 1:
                KProperty<?>[] properties2 = SearchRankingFragment.bindingProperties;
                RankingViewModel viewModel2 = this.fragment.getViewModel();
                String str2 = viewModel2.previousPage;
                if (str2 != null) {
                    a0_2.C(m1_2.k(viewModel2), null, null, new RankingPageFetcher(viewModel2, str2, null, 0), 3);
                }
                return Unit.INSTANCE;

            default:
                KProperty<?>[] properties3 = SearchRankingFragment.bindingProperties;
                // The fragment's settings value is read when the callback runs, not when it is
                // constructed.
                CommonHelpers.observeAdapter(
                        R.id.action_searchRankingFragment_to_settingsFragment,
                        fragment.settings.getValue()
                );
                return Unit.INSTANCE;
        }
    }
}
