/*
 * Turns ten values plus a continuation into one CompareWithUiState. invoke copies the ten values
 * into a new instance and runs invokeSuspend, which returns the state directly. The body builds a
 * header per ranking, finds the selected ranking's position among the headers, and splits
 * participants into those absent from entries and the entries themselves. It then wraps each
 * participant as a SelectableItem flagged by selectedIds and derives the filtered list and an
 * any-selected flag.
 */
package app.compare2;

import app.event.model.SelectableItem;

import ff.s_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import jv.q_2;
import jv.r_2;
import jv.v;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import nu.veldezo.event_core.data.model.Participant;
import nu.veldezo.event_core.data.model.Ranking;
import nu.veldezo.event_core.data.model.SearchWidgetState;

public final class SearchStateLoader extends ov.i_2 implements kotlin.jvm.functions.Function11<Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object, Object> {
    /**
     * These fields hold one invoke call's arguments until invokeSuspend copies them into locals;
     * the casts in invoke are unchecked, so wrong element types show up only when the lists are
     * read.
     */
    public Set selectedIds;
    public List rankings;
    public List participants;
    public List entries;
    public boolean isFiltered;
    public String query;
    public SearchWidgetState widgetState;
    public Long selectedRankingId;
    public boolean isLoading;
    public boolean isRefreshing;

    public SearchStateLoader(final kotlin.coroutines.Continuation c) {
        super(11, c);
    }

    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3, final Object o4, final Object o5, final Object o6, final Object o7, final Object o8, final Object o9, final Object o10, final Object o11) {
        // The eleventh argument is the continuation; a new loader is built for each call, so two
        // calls never share these fields.
        final SearchStateLoader searchStateLoader = new SearchStateLoader((kotlin.coroutines.Continuation) o11);
        searchStateLoader.selectedIds = (Set<Long>)o;
        searchStateLoader.rankings = (List<? extends Ranking>)o2;
        searchStateLoader.participants = (List<? extends Participant>)o3;
        searchStateLoader.entries = (List<? extends Participant>)o4;
        // Casting an Object to boolean unboxes a Boolean, so a null in any of the three flag slots
        // throws NullPointerException; selectedRankingId alone may be null.
        searchStateLoader.isFiltered = (boolean)o5;
        searchStateLoader.query = (String)o6;
        searchStateLoader.widgetState = (SearchWidgetState)o7;
        searchStateLoader.selectedRankingId = (Long)o8;
        searchStateLoader.isLoading = (boolean)o9;
        searchStateLoader.isRefreshing = (boolean)o10;
        return searchStateLoader.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final Set<Long> selectedIds = this.selectedIds;
        final List<? extends Ranking> rankings = this.rankings;
        final List<? extends Participant> participants = this.participants;
        final List<? extends Participant> entries = this.entries;
        final boolean isFiltered = this.isFiltered;
        final String query = this.query;
        final SearchWidgetState widgetState = this.widgetState;
        final Long selectedRankingId = this.selectedRankingId;
        final boolean isLoading = this.isLoading;
        final boolean isRefreshing = this.isRefreshing;
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.c_2.G(o);
        // categories is what s_2.C builds from DefaultSearchItem.INSTANCE; q_2.B0 below combines
        // it with the ranking headers into join, which is both searched for the selection and
        // handed to the state.
        final Collection categories = (Collection) s_2.C(DefaultSearchItem.INSTANCE);
        final Iterable iterable = rankings;
        final ArrayList list = new ArrayList(r_2.S(iterable, 10));
        final Iterator iterator = iterable.iterator();
        while (iterator.hasNext()) {
            final Ranking ranking = (Ranking) iterator.next();
            // Each ranking becomes a RankingHeader with its name and id, in the rankings'
            // iteration order.
            list.add(new RankingHeader(ranking.name, ranking.id));
        }
        final Set set = selectedIds;
        final ArrayList join = q_2.B0(categories, list);
        int intValue;
        // Scans join for the first RankingHeader whose rankingId equals selectedRankingId,
        // counting non-header items towards the position too. No match yields -1, which is mapped
        // to 0, and a null selectedRankingId also gives 0. Example: if join holds the default item
        // and then headers with ids 7 and 9 and the selection is 9, n ends at 2.
        if (selectedRankingId != null) {
            final Iterator iterator2 = join.iterator();
            int n = 0;
            while (true) {
                if (!iterator2.hasNext()) {
                    n = -1;
                    break;
                }
                final SearchItem o2 = (SearchItem) iterator2.next();
                RankingHeader rankingHeader;
                if (o2 instanceof RankingHeader) {
                    rankingHeader = (RankingHeader)o2;
                } else {
                    rankingHeader = null;
                }
                if (rankingHeader != null && rankingHeader.rankingId == selectedRankingId) {
                    break;
                }
                ++n;
            }
            final Integer nn = new Integer(n);
            Integer n2;
            if (nn.intValue() == -1) {
                n2 = null;
            }
            else {
                n2 = nn;
            }
            if (n2 != null) {
                intValue = n2;
            }
            else {
                intValue = 0;
            }
        }
        else {
            intValue = 0;
        }
        // Keeps each participant whose id is not among the entries' ids, in participants' order.
        // Example: participants 1, 2, 3 and an entry with id 2 leave 1 and 3.
        final Iterable iterable2 = participants;
        final List list2 = entries;
        final Collection list3 = new ArrayList();
        final Iterator iterator3 = iterable2.iterator();
        while (iterator3.hasNext()) {
            final Object next = iterator3.next();
            final Participant participant = (Participant) next;
            final Iterable entryIterable = list2;
            final ArrayList entryIds = new ArrayList(r_2.S(entryIterable, 10));
            for (final Object entry : entryIterable) {
                entryIds.add(new Long(((Participant) entry).getId()));
            }
            final long id = participant.getId();
            if (entryIds.contains(new Long(id))) {
                continue;
            }
            list3.add(next);
        }
        final Iterable list4 = (List)list3;
        final ArrayList list5 = new ArrayList(r_2.S(list4, 10));
        for (final Participant participant2 : (Iterable<Participant>) list4) {
            // A participant is selected when any id in selectedIds equals its getId(); an empty
            // set marks nothing selected.
            final Iterable iterable3 = set;
            boolean selected;
            if (iterable3 instanceof Collection && ((Collection)iterable3).isEmpty()) {
                selected = false;
            }
            else {
                selected = false;
                final Iterator iterator4 = iterable3.iterator();
                while (iterator4.hasNext()) {
                    if (((Number) iterator4.next()).longValue() == participant2.getId()) {
                        selected = true;
                        break;
                    }
                }
            }
            list5.add(new SelectableItem(participant2, selected));
        }
        final Iterable iterable4 = list2;
        final ArrayList list6 = new ArrayList(r_2.S(iterable4, 10));
        final Iterator iterator5 = iterable4.iterator();
        while (iterator5.hasNext()) {
            final Participant participant3 = (Participant) iterator5.next();
            // Applies the same selection test to the entries, keeping their order.
            final Iterable iterable5 = set;
            boolean selected2;
            if (iterable5 instanceof Collection && ((Collection)iterable5).isEmpty()) {
                selected2 = false;
            }
            else {
                selected2 = false;
                final Iterator iterator6 = iterable5.iterator();
                while (iterator6.hasNext()) {
                    if (((Number) iterator6.next()).longValue() == participant3.getId()) {
                        selected2 = true;
                        break;
                    }
                }
            }
            list6.add(new SelectableItem(participant3, selected2));
        }
        // join2 is q_2.B0 over the non-entry participants and the entries; both the filtered list
        // and the any-selected flag are computed from it.
        final List join2 = q_2.B0(list5, list6);
        // A position of 0, whether from join's first item, no match or no selected ranking, shows
        // the entries; any other position shows the participants outside the entries.
        final List list7 = intValue == 0 ? list6 : list5;
        ia0.b_2.a.c("isLoading: " + isLoading);
        Iterable<Participant> iterable11;
        // When isFiltered is set, the list holds the Participant of every selected item in join2,
        // in join2's order; otherwise it is v.a.
        if (isFiltered) {
            final Iterable iterable7 = join2;
            final Collection list9 = (Collection)new ArrayList();
            for (final SelectableItem selectableItem : (Iterable<SelectableItem>) iterable7) {
                if (selectableItem.selected) {
                    list9.add(selectableItem);
                }
            }
            final Iterable iterable8 = (List)list9;
            final Collection list10 = (Collection)new ArrayList(r_2.S(iterable8, 10));
            final Iterator iterator8 = iterable8.iterator();
            while (iterator8.hasNext()) {
                list10.add((Participant) ((SelectableItem)iterator8.next()).item);
            }
            iterable11 = (Iterable<Participant>)(Iterable)list10;
        }
        else {
            iterable11 = (Iterable) v.a;
        }
        final List list11 = (List<Participant>)iterable11;
        final Iterable iterable9 = join2;
        // b2 turns true at the first selected item in join2; an empty join2 leaves it false.
        boolean b2 = false;
        if (!join2.isEmpty()) {
            final Iterator iterator9 = iterable9.iterator();
            while (iterator9.hasNext()) {
                if (((SelectableItem)iterator9.next()).selected) {
                    b2 = true;
                    break;
                }
            }
        }
        // isFiltered and selectedIds reach the state only through the derived lists and flag,
        // while query, widgetState and the two loading flags pass through unchanged.
        return new CompareWithUiState(query, intValue, widgetState, join, list7, list11, b2, isLoading, isRefreshing);
    }
}
