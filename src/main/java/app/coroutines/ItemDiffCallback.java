/*
 * Decides, for two list items, whether they are the same item and whether their contents match,
 * using a rule picked by the kind number given at construction. Both overrides switch on that
 * number. Most kinds cast both items to one model type, while some accept rows of several classes
 * and branch on their runtime classes. The kind must suit the item types of the list it serves,
 * since a wrong cast throws ClassCastException.
 */
package app.coroutines;

import app.replay.SelectableParticipantWithColor;

import java.util.List;

import app.eventlist.SelectableEventFilterPreset;
import app.countrylist.ExpandingContinent;
import app.event.model.SelectableItem;
import app.event.model.SelectableRace;
import app.event.model.IdentifiedItem;
import app.event.model.OverlayItem;
import app.eventfilter.EventFilterItem;
import app.list.DiffCallback;

import nu.veldezo.event_core.data.model.CountryCount;
import nu.veldezo.event_core.data.model.Event;
import nu.veldezo.event_core.data.model.EventCategoryCollection;
import nu.veldezo.event_core.data.model.ExploreHeaderComponent;
import nu.veldezo.event_core.data.model.ListShortcut;
import nu.veldezo.event_core.data.model.Notification;
import nu.veldezo.event_core.data.model.Participant;
import nu.veldezo.event_core.data.model.Profile;
import nu.veldezo.event_core.data.model.Race;
import nu.veldezo.event_core.data.model.ReplayPassing;
import nu.veldezo.event_core.data.model.SelfieOverlay;
import nu.veldezo.event_core.data.model.Sponsor;
import nu.veldezo.event_core.data.model.SponsorCategory;
import nu.veldezo.event_core.data.model.SportCount;
import nu.veldezo.event_core.data.model.TimelineHeaderComponent;
import nu.veldezo.event_core.data.model.TimetableItem;
import nu.veldezo.event_core.feature.selfie_action.SelfieAction;

/**
 * One instance serves one list type. Kinds 0 and 8, 1 and 9, 14 and 28, and 23 and 24 apply the
 * same rules in both methods.
 */
public final class ItemDiffCallback<T> extends DiffCallback<T> {
    // Selects which kind of list items are compared
    public final int kind;
    /**
     * The kind is stored as given, with no range check, so any value outside 0 to 28, negative
     * ones included, reaches the default branches.
     */
    public ItemDiffCallback(int kind) {
        this.kind = kind;
    }

    /**
     * Uses full equals for every kind except 12, so a change to any field that equals compares
     * makes the items count as different. A null oldItem throws NullPointerException in every
     * branch except kind 12.
     */
    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        switch(this.kind) {
            case 0:
                ListShortcut oldShortcut = (ListShortcut)oldItem;
                ListShortcut newShortcut = (ListShortcut)newItem;
                return oldShortcut.equals(newShortcut);
            case 1:
                Sponsor oldSponsor = (Sponsor)oldItem;
                Sponsor newSponsor = (Sponsor)newItem;
                return oldSponsor.equals(newSponsor);
            case 2:
                SponsorCategory oldCategory = (SponsorCategory)oldItem;
                SponsorCategory newCategory = (SponsorCategory)newItem;
                return oldCategory.equals(newCategory);
            // Kinds 3, 5, 7, 10, 11, 20, 21, 22 and 25 call equals without a cast, so they accept
            // items of any class here; areContentsTheSame branches on the classes for most of
            // them.
            case 3:
                return oldItem.equals(newItem);
            case 4:
                ReplayPassing oldPassing = (ReplayPassing)oldItem;
                ReplayPassing newPassing = (ReplayPassing)newItem;
                return oldPassing.equals(newPassing);
            case 5:
                return oldItem.equals(newItem);
            case 6:
                SelfieOverlay oldOverlay = (SelfieOverlay)oldItem;
                SelfieOverlay newOverlay = (SelfieOverlay)newItem;
                return oldOverlay.equals(newOverlay);
            case 7:
                return oldItem.equals(newItem);
            case 8:
                ListShortcut oldShortcut2 = (ListShortcut)oldItem;
                ListShortcut newShortcut2 = (ListShortcut)newItem;
                return oldShortcut2.equals(newShortcut2);
            case 9:
                Sponsor oldSponsor2 = (Sponsor)oldItem;
                Sponsor newSponsor2 = (Sponsor)newItem;
                return oldSponsor2.equals(newSponsor2);
            case 10:
                return oldItem.equals(newItem);
            case 11:
                return oldItem.equals(newItem);
            // Kind 12 compares SelfieAction values by reference in both methods, so two distinct
            // but equal instances count as different items.
            case 12:
                SelfieAction oldAction = (SelfieAction)oldItem;
                SelfieAction newAction = (SelfieAction)newItem;
                return oldAction == newAction;
            case 13:
                TimelineHeaderComponent oldComponent = (TimelineHeaderComponent)oldItem;
                TimelineHeaderComponent newComponent = (TimelineHeaderComponent)newItem;
                return oldComponent.equals(newComponent);
            case 14:
                Race oldRace = (Race)oldItem;
                Race newRace = (Race)newItem;
                return oldRace.equals(newRace);
            case 15:
                OverlayItem oldOverlayItem = (OverlayItem)oldItem;
                OverlayItem newOverlayItem = (OverlayItem)newItem;
                return oldOverlayItem.equals(newOverlayItem);
            case 16:
                SelectableEventFilterPreset oldPreset = (SelectableEventFilterPreset)oldItem;
                SelectableEventFilterPreset newPreset = (SelectableEventFilterPreset)newItem;
                return oldPreset.equals(newPreset);
            case 17:
                TimetableItem oldTimetableItem = (TimetableItem)oldItem;
                TimetableItem newTimetableItem = (TimetableItem)newItem;
                return oldTimetableItem.equals(newTimetableItem);
            case 18:
                EventFilterItem oldEventFilterItem = (EventFilterItem)oldItem;
                EventFilterItem newEventFilterItem = (EventFilterItem)newItem;
                return oldEventFilterItem.equals(newEventFilterItem);
            case 19:
                SelectableItem oldSelectableItem = (SelectableItem)oldItem;
                SelectableItem newSelectableItem = (SelectableItem)newItem;
                return oldSelectableItem.equals(newSelectableItem);
            case 20:
                return oldItem.equals(newItem);
            case 21:
                return oldItem.equals(newItem);
            case 22:
                return oldItem.equals(newItem);
            case 23:
                SportCount oldSportCount = (SportCount)oldItem;
                SportCount newSportCount = (SportCount)newItem;
                return oldSportCount.equals(newSportCount);
            case 24:
                SportCount oldSportCount2 = (SportCount)oldItem;
                SportCount newSportCount2 = (SportCount)newItem;
                return oldSportCount2.equals(newSportCount2);
            case 25:
                return oldItem.equals(newItem);
            case 26:
                ExploreHeaderComponent oldHeaderComponent = (ExploreHeaderComponent)oldItem;
                ExploreHeaderComponent newHeaderComponent = (ExploreHeaderComponent)newItem;
                return oldHeaderComponent.equals(newHeaderComponent);
            case 27:
                IdentifiedItem oldIdentifiedItem = (IdentifiedItem)oldItem;
                IdentifiedItem newIdentifiedItem = (IdentifiedItem)newItem;
                return oldIdentifiedItem.equals(newIdentifiedItem);
            case 28:
                Race oldRace2 = (Race)oldItem;
                Race newRace2 = (Race)newItem;
                return oldRace2.equals(newRace2);
            // Any kind not listed lands here and casts to SelectableRace, so items of another type
            // throw ClassCastException.
            default:
                SelectableRace oldRaceItem = (SelectableRace)oldItem;
                SelectableRace newRaceItem = (SelectableRace)newItem;
                return oldRaceItem.equals(newRaceItem);
        }
    }

    /**
     * Compares a single key field, an id, or only the runtime class, depending on kind, instead of
     * full equality; kinds 12 and 17 instead reuse reference comparison and equals. Kinds with
     * mixed rows fall back to comparing classes when the two items are not both of the expected
     * type.
     */
    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        switch(this.kind) {
            case 0:
                ListShortcut oldShortcut = (ListShortcut)oldItem;
                ListShortcut newShortcut = (ListShortcut)newItem;
                return oldShortcut.id == newShortcut.id;
            case 1:
                Sponsor oldSponsor = (Sponsor)oldItem;
                Sponsor newSponsor = (Sponsor)newItem;
                // Sponsors match by image URL alone, whatever else differs; a null imageUrl on the
                // old sponsor throws NullPointerException.
                return oldSponsor.imageUrl.equals(newSponsor.imageUrl);
            case 2:
                SponsorCategory oldCategory = (SponsorCategory)oldItem;
                SponsorCategory newCategory = (SponsorCategory)newItem;
                return oldCategory.id == newCategory.id;
            case 3:
                // Ids are compared only when both items are participant rows, through the wrapped
                // item cast to Participant. If just one is a participant row the classes differ
                // and the result is false, while two rows of one other class always match.
                if (oldItem instanceof SelectableParticipantWithColor && newItem instanceof SelectableParticipantWithColor) {
                    return ((Participant)((SelectableParticipantWithColor)oldItem).participant.item).getId() == ((Participant)((SelectableParticipantWithColor)newItem).participant.item).getId();
                } else {
                    return oldItem.getClass() == newItem.getClass();
                }
            case 4:
                ReplayPassing oldPassing = (ReplayPassing)oldItem;
                ReplayPassing newPassing = (ReplayPassing)newItem;
                return oldPassing.participantId == newPassing.participantId;
            case 5:
                // Example: two ExpandingContinent rows with the same continent match. Two
                // CountryCount rows compare by country with equals, and pairs that pass neither
                // type test compare runtime classes.
                if (oldItem instanceof ExpandingContinent && newItem instanceof ExpandingContinent) {
                    return ((ExpandingContinent)oldItem).continent == ((ExpandingContinent)newItem).continent;
                }
                if (!(oldItem instanceof CountryCount) || !(newItem instanceof CountryCount)) {
                    return oldItem.getClass() == newItem.getClass();
                }
                return ((CountryCount)oldItem).country.equals(((CountryCount)newItem).country);
            case 6:
                SelfieOverlay oldOverlay = (SelfieOverlay)oldItem;
                SelfieOverlay newOverlay = (SelfieOverlay)newItem;
                return oldOverlay.id == newOverlay.id;
            case 7:
                // Profiles and participants each compare by getId; any other pair compares runtime
                // classes.
                if (oldItem instanceof Profile && newItem instanceof Profile) {
                    return ((Profile)oldItem).getId() == ((Profile)newItem).getId();
                } else if (oldItem instanceof Participant && newItem instanceof Participant) {
                    return ((Participant)oldItem).getId() == ((Participant)newItem).getId();
                } else {
                    return oldItem.getClass() == newItem.getClass();
                }
            case 8:
                ListShortcut oldShortcut2 = (ListShortcut)oldItem;
                ListShortcut newShortcut2 = (ListShortcut)newItem;
                return oldShortcut2.id == newShortcut2.id;
            case 9:
                Sponsor oldSponsor2 = (Sponsor)oldItem;
                Sponsor newSponsor2 = (Sponsor)newItem;
                return oldSponsor2.imageUrl.equals(newSponsor2.imageUrl);
            case 10:
                // A String row never has matching contents, even against an identical String;
                // other pairs match only when their classes are equal.
                if (oldItem instanceof String && newItem instanceof String) {
                    return false;
                } else {
                    return oldItem.getClass() == newItem.getClass();
                }
            case 11:
                if (oldItem instanceof String && newItem instanceof String) {
                    return false;
                } else if (oldItem instanceof Notification && newItem instanceof Notification) {
                    return ((Notification)oldItem).getId() == ((Notification)newItem).getId();
                } else {
                    return oldItem.getClass() == newItem.getClass();
                }
            case 12:
                SelfieAction oldAction = (SelfieAction)oldItem;
                SelfieAction newAction = (SelfieAction)newItem;
                return oldAction == newAction;
            case 13:
                TimelineHeaderComponent oldComponent = (TimelineHeaderComponent)oldItem;
                TimelineHeaderComponent newComponent = (TimelineHeaderComponent)newItem;
                // Kinds 13, 15 and 26 treat contents as equal whenever the two objects share a
                // runtime class, so any change inside a component of the same class still reports
                // matching contents.
                return oldComponent.getClass() == newComponent.getClass();
            case 14:
                Race oldRace = (Race)oldItem;
                Race newRace = (Race)newItem;
                return oldRace.id == newRace.id;
            case 15:
                OverlayItem oldOverlayItem = (OverlayItem)oldItem;
                OverlayItem newOverlayItem = (OverlayItem)newItem;
                return oldOverlayItem.getClass() == newOverlayItem.getClass();
            case 16:
                SelectableEventFilterPreset oldPreset = (SelectableEventFilterPreset)oldItem;
                SelectableEventFilterPreset newPreset = (SelectableEventFilterPreset)newItem;
                // Only the class of the wrapped preset is compared, so two presets of the same
                // class match whatever their other state.
                return oldPreset.preset.getClass() == newPreset.preset.getClass();
            case 17:
                TimetableItem oldTimetableItem = (TimetableItem)oldItem;
                TimetableItem newTimetableItem = (TimetableItem)newItem;
                return oldTimetableItem.equals(newTimetableItem);
            case 18:
                EventFilterItem oldEventFilterItem = (EventFilterItem)oldItem;
                EventFilterItem newEventFilterItem = (EventFilterItem)newItem;
                // Filter items match when their key fields are equal under ==.
                return oldEventFilterItem.key == newEventFilterItem.key;
            case 19:
                SelectableItem oldSelectableItem = (SelectableItem)oldItem;
                SelectableItem newSelectableItem = (SelectableItem)newItem;
                // Like kind 16, but the class of the wrapped item is compared.
                return oldSelectableItem.item.getClass() == newSelectableItem.item.getClass();
            case 20:
                if (oldItem instanceof String && newItem instanceof String) {
                    return false;
                } else if (oldItem instanceof Event && newItem instanceof Event) {
                    return ((Event)oldItem).getId() == ((Event)newItem).getId();
                } else {
                    return oldItem.getClass() == newItem.getClass();
                }
            case 21:
                // Lists match on size alone: a list of three elements matches another of three
                // even if every element differs, while sizes 3 and 4 do not. Category collections
                // compare getCategory with ==.
                if (oldItem instanceof List && newItem instanceof List) {
                    return ((List)oldItem).size() == ((List)newItem).size();
                } else if (oldItem instanceof EventCategoryCollection && newItem instanceof EventCategoryCollection) {
                    return ((EventCategoryCollection)oldItem).getCategory() == ((EventCategoryCollection)newItem).getCategory();
                } else {
                    return oldItem.getClass() == newItem.getClass();
                }
            case 22:
                // Kind 22 is kind 20 without the String rule, so two String rows fall to the class
                // check and match.
                if (oldItem instanceof Event && newItem instanceof Event) {
                    return ((Event)oldItem).getId() == ((Event)newItem).getId();
                } else {
                    return oldItem.getClass() == newItem.getClass();
                }
            case 23:
                SportCount oldSportCount = (SportCount)oldItem;
                SportCount newSportCount = (SportCount)newItem;
                // Sport counts match on the sport field alone, whatever else in the SportCount
                // differs.
                return oldSportCount.sport == newSportCount.sport;
            case 24:
                SportCount oldSportCount2 = (SportCount)oldItem;
                SportCount newSportCount2 = (SportCount)newItem;
                return oldSportCount2.sport == newSportCount2.sport;
            case 25:
                // Any two items of one runtime class match.
                return oldItem.getClass() == newItem.getClass();
            case 26:
                ExploreHeaderComponent oldHeaderComponent = (ExploreHeaderComponent)oldItem;
                ExploreHeaderComponent newHeaderComponent = (ExploreHeaderComponent)newItem;
                return oldHeaderComponent.getClass() == newHeaderComponent.getClass();
            case 27:
                IdentifiedItem oldIdentifiedItem = (IdentifiedItem)oldItem;
                IdentifiedItem newIdentifiedItem = (IdentifiedItem)newItem;
                return oldIdentifiedItem.id == newIdentifiedItem.id;
            case 28:
                Race oldRace2 = (Race)oldItem;
                Race newRace2 = (Race)newItem;
                return oldRace2.id == newRace2.id;
            default:
                SelectableRace oldRaceItem = (SelectableRace)oldItem;
                SelectableRace newRaceItem = (SelectableRace)newItem;
                // Selectable races match by the id of their wrapped race; a null race on either
                // side throws NullPointerException.
                return oldRaceItem.race.id == newRaceItem.race.id;
        }
    }
}
