package profile.setup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import app.event.EventTheme;
import nu.veldezo.event_core.data.model.EventSettings;
import nu.veldezo.event_core.data.model.Profile;
import nu.veldezo.event_core.data.model.ProfileRole;
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupImageFragment;
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupNotificationsFragment;
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupPrivacyFragment;
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupRoleFragment;
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupStartNumberFragment;
import nu.veldezo.event_core.global.Feature;
import app.participant.ReceiverFunction;
import prefs.RankingPrefs;
import app.dispatch4.SwitchCallable;

/**
 * Builds the setup page list once, from the profile and stored role, when it is constructed. Later
 * changes to either do not alter the pages.
 */
public final class ProfileSetupPagerAdapter extends FragmentStateAdapter {

    public final List<Function1<Object, Object>> pages;

    /** The manager the pages are added to (under the adapter's "f" + item id tags). */
    private final FragmentManager fragmentManager;

    public ProfileSetupPagerAdapter(Fragment fragment, Profile profile) {
        super(fragment.getChildFragmentManager(), fragment.getLifecycle());
        this.fragmentManager = fragment.getChildFragmentManager();
        List<Function1<Object, Object>> pageList = CollectionsKt.createListBuilder();
        if (EventTheme.hasEvent()) {
            String startNumber = null;
            // A null profile counts as having no avatar, so the image page is added.
            if ((profile != null ? profile.getAvatarUrl() : null) == null) {
                pageList.add(new ReceiverFunction(1, ProfileSetupImageFragment.companion, ProfileSetupImageCompanion.class, "newInstance", "newInstance(Z)Lnu/veldezo/event_core/feature/profile/setup/ProfileSetupImageFragment;", 0, 1));
            }
            // The notifications page is always present when there is an event.
            pageList.add(new ReceiverFunction(1, ProfileSetupNotificationsFragment.companion, ProfileSetupNotificationsCompanion.class, "newInstance", "newInstance(Z)Lnu/veldezo/event_core/feature/profile/setup/ProfileSetupNotificationsFragment;", 0, 2));
            // The role page appears only while no role is stored.
            if (RankingPrefs.INSTANCE.getRole() == null) {
                pageList.add(new ReceiverFunction(1, ProfileSetupRoleFragment.companion, ProfileSetupRoleCompanion.class, "newInstance", "newInstance(Z)Lnu/veldezo/event_core/feature/profile/setup/ProfileSetupRoleFragment;", 0, 3));
            }
            // Non-zero when no role is chosen yet or the role is participant.
            int participantPages;
            if (RankingPrefs.INSTANCE.getRole() != null && RankingPrefs.INSTANCE.getRole() != ProfileRole.PARTICIPANT) {
                participantPages = 0;
            } else {
                participantPages = 1;
            }
            if (participantPages != 0) {
                if (profile != null) {
                    EventSettings eventSettings = profile.getEventSettings();
                    if (eventSettings != null) {
                        startNumber = eventSettings.getStartNumber();
                    }
                }
                // A null or zero-length start number adds the start-number page. A non-participant
                // role never gets it.
                if (startNumber == null || startNumber.length() == 0) {
                    pageList.add(new ReceiverFunction(1, ProfileSetupStartNumberFragment.companion, ProfileSetupStartNumberCompanion.class, "newInstance", "newInstance(Z)Lnu/veldezo/event_core/feature/profile/setup/ProfileSetupStartNumberFragment;", 0, 4));
                }
            }
            // The list itself is handed over, so anything added here lands after start number and
            // before privacy.
            // The GPS page (ReceiverFunction kind 6); the sources name a merged class that exists nowhere here.
            Feature.GPS_TRACKING.applyIfEnabled(() -> pageList.add(new ReceiverFunction(1, null, nu.veldezo.event_core.feature.profile.setup.ProfileSetupGpsFragment.class, "newInstance", "newInstance(Z)Lnu/veldezo/event_core/feature/profile/setup/ProfileSetupGpsFragment;", 0, 6)));
            if (participantPages != 0) {
                // The privacy page is added under the same participant condition as the
                // start-number page.
                pageList.add(new ReceiverFunction(1, ProfileSetupPrivacyFragment.companion, ProfileSetupPrivacyCompanion.class, "newInstance", "newInstance(Z)Lnu/veldezo/event_core/feature/profile/setup/ProfileSetupPrivacyFragment;", 0, 7));
            }
        } else {
            // Without an event the flow has only the image page, even if an avatar exists.
            pageList.add(new ReceiverFunction(1, ProfileSetupImageFragment.companion, ProfileSetupImageCompanion.class, "newInstance", "newInstance(Z)Lnu/veldezo/event_core/feature/profile/setup/ProfileSetupImageFragment;", 0, 8));
        }
        // The pager reads this copy, so later edits to pageList do not reach it.
        this.pages = CollectionsKt.build(pageList);
    }

    @Override
    public final int getItemCount() {
        return this.pages.size();
    }

    @Override
    public final Fragment createFragment(int i) {
        List<Function1<Object, Object>> pages = this.pages;
        // Each factory gets a Boolean that is true only when i is the last index of pages.
        return (Fragment) pages.get(i).invoke(Boolean.valueOf(i == CollectionsKt.getLastIndex(pages)));
    }

    /**
     * The page fragment shown at the position, or null while the pager has not created it
     * (ProfileSetupFragmentCallback shows the start-number info button on the start-number page).
     */
    public final Fragment fragmentAt(int position) {
        return fragmentManager.findFragmentByTag("f" + getItemId(position));
    }

    /** The page factories (the same list as pages), as the profile observer (ObserverDispatcher kind 15) counts them. */
    public List<Function1<Object, Object>> getFragmentFactories() {
        return pages;
    }
}
