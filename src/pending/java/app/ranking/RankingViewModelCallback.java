/*
 * Single-argument callback serving RankingDetailViewModel, with its behaviour chosen by index.
 * Indexes 0 to 2 turn an optional id, where null becomes -1, into an observable race, ranking or
 * ranking filter from the repositories. Indexes 3 and 4 react to a new filter or ranking by
 * handing a RankingMetaLoader with the race id, ranking id and filter parameters to a0_2.C,
 * replacing the job held in currentRace. Any other index takes a participant and race pair and
 * either publishes an estimated progress record or starts a coroutine task, which is kept in
 * selectedRace.
 */
package app.ranking;

import androidx.lifecycle.m1_2;
import androidx.lifecycle.LiveData;

import app.coroutines2.CoroutineTask;
import app.db.RankingConverters;
import app.db.RankingFilterDao;
import app.db.RankingFilterQuery;
import app.db.RankingQuery;
import app.event.model.ParticipantRecord;
import app.repository.RankingRepository;

import java.util.Map;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Unit;

import nu.veldezo.event_core.data.model.Participant;
import nu.veldezo.event_core.data.model.Race;
import nu.veldezo.event_core.data.model.RaceState;
import nu.veldezo.event_core.data.model.Ranking;
import nu.veldezo.event_core.data.model.RankingFilter;

import ty.a0_2;
import ty.i1_2;

import kotlin.jvm.functions.Function1;

public final class RankingViewModelCallback implements Function1 {

    /**
     * Fixed at construction; indexes above 4 all take the participant and race branch.
     */
    public final int index;
    public final RankingDetailViewModel viewModel;

    public RankingViewModelCallback(RankingDetailViewModel rankingDetailViewModel, int i) {
        this.index = i;
        this.viewModel = rankingDetailViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.index) {
            case 0:
                Long l = (Long) obj;
                // A null id is turned into -1 and still passed to the race lookup rather than
                // being skipped.
                long parseLong = l != null ? l : -1L;
                return m1_2.e(this.viewModel.raceRepository.observeRace(parseLong));

            case 1:
                Long l2 = (Long) obj;
                RankingRepository rankingRepository = this.viewModel.rankingRepository;
                long parseLong2 = l2 != null ? l2 : -1L;
                RankingConverters rankingsDao = rankingRepository.rankingsDao;
                // The table name "ranking" is passed together with a query object built from the
                // id, using the same -1 fallback as case 0.
                return rankingsDao.database.k().b(new String[]{"ranking"}, new RankingQuery(parseLong2, rankingsDao, 3));

            case 2:
                Long l3 = (Long) obj;
                RankingRepository rankingRepository2 = this.viewModel.rankingRepository;
                long parseLong3 = l3 != null ? l3 : -1L;
                RankingFilterDao rankingFilterDao = rankingRepository2.rankingFilterDao;
                // Follows the same pattern for the "ranking_filter" table, and the result is
                // wrapped by m1_2.e as in case 0.
                return m1_2.e(rankingFilterDao.database.k().b(new String[]{"ranking_filter"}, new RankingFilterQuery(parseLong3, rankingFilterDao, 1)));

            case 3:
                RankingDetailViewModel viewModel = RankingViewModelCallback.this.viewModel;
                LiveData pagesMapped = viewModel.pagesMapped;
                RankingFilter rankingFilter = (RankingFilter) obj;
                // A reload is triggered only for a non-null filter on a filterable ranking; in
                // every other case the callback returns with no side effects.
                if (rankingFilter != null) {
                    Ranking ranking = (Ranking) pagesMapped.getValue();
                    if (ranking != null && ranking.filterable) {
                        Race race = (Race) viewModel.rankingsFetched.getValue();
                        // A missing race or ranking falls back to -1 for its id; for example, with
                        // no race loaded and ranking 7, the loader gets race -1 and ranking 7.
                        long j = -1L;
                        long j2 = race != null ? race.id : -1L;
                        Ranking ranking2 = (Ranking) pagesMapped.getValue();
                        if (ranking2 != null) {
                            j = ranking2.id;
                        }
                        Map map = rankingFilter.parameters;
                        // Any job already held in currentRace is acted on first and then
                        // overwritten, so after this branch the field refers to the latest launch.
                        i1_2 job = viewModel.currentRace;
                        if (job != null) {
                            job.o(null);
                        }
                        viewModel.currentRace = a0_2.C(m1_2.k(viewModel), null, null, new RankingMetaLoader(viewModel, j2, j, map, null), 3);
                    }
                }
                return Unit.INSTANCE;

            case 4:
                Ranking ranking3 = (Ranking) obj;
                if (ranking3 != null) {
                    boolean z = ranking3.filterable;
                    RankingDetailViewModel viewModel2 = RankingViewModelCallback.this.viewModel;
                    Map map2 = null;
                    // Filter parameters are used only when the ranking is filterable and a filter
                    // is present; otherwise map2 stays null and is replaced by jv.w_2.a.
                    if (z) {
                        RankingFilter rankingFilter2 = (RankingFilter) viewModel2.pageCounts.getValue();
                        if (rankingFilter2 != null) {
                            map2 = rankingFilter2.parameters;
                        }
                    }
                    // Unlike case 3, both ids come straight from the ranking passed in, not from
                    // the view model's current values.
                    long j3 = ranking3.raceId;
                    long j4 = ranking3.id;
                    if (map2 == null) {
                        map2 = jv.w_2.a;
                    }
                    i1_2 job2 = viewModel2.currentRace;
                    if (job2 != null) {
                        job2.o(null);
                    }
                    viewModel2.currentRace = a0_2.C(m1_2.k(viewModel2), null, null, new RankingMetaLoader(viewModel2, j3, j4, map2, null), 3);
                }
                return Unit.INSTANCE;

            default:
                Pair pair = (Pair) obj;
                Participant participant = (Participant) pair.getFirst();
                Race race2 = (Race) pair.getSecond();
                RankingDetailViewModel viewModel3 = RankingViewModelCallback.this.viewModel;
                // The earlier job in selectedRace is handled before any check, so this happens
                // even when the pair is then ignored.
                i1_2 job3 = viewModel3.selectedRace;
                if (job3 != null) {
                    job3.o(null);
                }
                // Work goes ahead only when both values are present and the participant belongs to
                // that race; for example, participant raceId 12 with race id 12 proceeds, while
                // race id 13 does nothing further.
                if (participant != null && race2 != null && participant.raceId == race2.id) {
                    RaceState raceState = participant.state.getRaceState();
                    // Before or after the race, the progress estimate is computed once and posted
                    // together with the race state. During the race, a coroutine task is started
                    // instead and stored in selectedRace. Any other state throws
                    // NoWhenBranchMatchedException.
                    switch (raceState) {
                        case BEFORE:
                        case AFTER:
                            ParticipantRecord estimateProgress$default = Participant.estimateProgress$default(participant, null, null, 7);
                            viewModel3.rankingsWithHeader.setValue(new Pair(estimateProgress$default, race2.state));
                            break;
                        case DURING:
                            viewModel3.selectedRace = a0_2.C(m1_2.k(viewModel3), null, null, new CoroutineTask(viewModel3, participant, race2, null, 22), 3);
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
