/*
 * Activity-level component that lists the view model class names with bindings, hands out builders
 * for view model and fragment components, and fills MainActivity from the app component's
 * providers. flagMap is rebuilt on each call and feeds both getViewModelKeys and
 * getHiltInternalFactoryFactory. Its keys are the same 88 strings, in the same order, as
 * ViewModelComponent.getHiltViewModelMap; adding a view model to one list and not the other leaves
 * the two maps out of step. View model builders receive the app component and ScopedProviders,
 * while the fragment builder receives the app component and this component.
 */
package app.di2;

import com.google.common.collect.ImmutableMap;

public final class FlagsComponent implements dagger.hilt.android.components.ActivityComponent,
    dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint,
    dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
    dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint,
    dagger.hilt.internal.GeneratedComponent {
  /**
   * Same object as this; fragmentComponentBuilder hands it to FragmentCBuilder.
   */
  public final FlagsComponent self = this;

  /**
   * The app component; injectMainActivity reads its binding0, binding1 and binding3, and every
   * builder method here passes it on.
   */
  public final AppComponent parent;

  /**
   * The activity-retained component this one was built under; each ViewModelCBuilder receives it.
   */
  public final ScopedProviders bindings;

  public FlagsComponent(AppComponent parent, ScopedProviders bindings) {
    this.parent = parent;
    this.bindings = bindings;

  }

  /**
   * Builds a fresh map on every call: 88 view model class-name keys, each mapped to Boolean.TRUE. No key in this
   * map can map to false. Key N names the view model that SwitchingProvider2 builds for id N.
   */
  public final java.util.Map<Class<?>, Boolean> flagMap() {
    // The 88 here equals the number of put calls in this method. Adding
    // or removing a key means changing it.
    ImmutableMap.Builder<String, Boolean> builder = ImmutableMap.builderWithExpectedSize(88);
    // One shared Boolean.TRUE for every put, so all 88 values are the same object.
    Boolean enabled = Boolean.TRUE;
    builder.put("app.article.ArticleViewModel", enabled);
    builder.put("app.circuitbreaker.CircuitBreaker", enabled);
    builder.put("app.participant.ui.CompareStateWrapper", enabled);
    builder.put("app.compare.ParticipantDetailViewModel", enabled);
    builder.put("app.participant.ui.CompareViewModel", enabled);
    builder.put("app.compare2.CompareWithViewModel", enabled);
    builder.put("app.compose2.ComposeMessageViewModel", enabled);
    builder.put("app.contact.ContactViewModel", enabled);
    builder.put("app.countrylist.CountryListViewModel", enabled);
    builder.put("app.elevation.chart.ElevationViewModel", enabled);
    builder.put("app.holder.DefaultHolder", enabled);
    builder.put("app.eventdetail.EventDetailViewModel", enabled);
    builder.put("app.eventfilter.EventFilterViewModel", enabled);
    builder.put("app.eventlist.EventListViewModel", enabled);
    builder.put("app.eventfilter2.EventFilterViewModel2", enabled);
    builder.put("mireria.EventOverviewViewModel", enabled);
    builder.put("explore.ExploreViewModel", enabled);
    builder.put("app.settings.general.SettingsHolder", enabled);
    builder.put("app.mibenix.MibenixViewModel", enabled);
    builder.put("app.participants2.ParticipantListViewModel", enabled);
    builder.put("app.participants.RaceParticipantsViewModel", enabled);
    builder.put("app.followers.FollowersViewModel", enabled);
    builder.put("app.followerlist.FollowerListViewModel", enabled);
    builder.put("following.FollowingViewModel", enabled);
    builder.put("app.tracking.TrackingViewModel", enabled);
    builder.put("app.startup.StartupViewModel", enabled);
    builder.put("app.newsletter.NewsletterViewModel", enabled);
    builder.put("notifications.NotificationsViewModel", enabled);
    builder.put("app.onboarding.OnboardingAnonymousNameViewModel", enabled);
    builder.put("app.ui.SettingsRepositoryViewModel", enabled);
    builder.put("app.navigation.NavigationHandler", enabled);
    // participant.detail.ParticipantDetailViewModel and app.compare.ParticipantDetailViewModel
    // share a simple name; their full names differ, so they are two separate keys.
    builder.put("participant.detail.ParticipantDetailViewModel", enabled);
    builder.put("app.chat2.ConversationViewModel", enabled);
    builder.put("app.ui.stopwatch.StopwatchViewModel", enabled);
    builder.put("app.profile.qr.ProfileQrViewModel", enabled);
    builder.put("profile.setup.ProfileSetupLastPageViewModel", enabled);
    builder.put("profile.setup.ProfileSetupViewModel", enabled);
    builder.put("profile.setup.ProfileSetupStateViewModel", enabled);
    builder.put("profile.setup.ProfileSetupRepositoryViewModel", enabled);
    builder.put("profile.setup.ProfileRoleViewModel2", enabled);
    builder.put("profile.setup.ProfileSetupViewModel2", enabled);
    builder.put("profile.setup.ProfileRoleViewModel", enabled);
    builder.put("app.profile.startnumber.ProfileStartNumberViewModel", enabled);
    builder.put("app.profile2.ProfileViewModel", enabled);
    builder.put("program.ProgramViewModel", enabled);
    builder.put("poi.RaceDetailViewModel", enabled);
    builder.put("app.participantsearch.ParticipantSearchViewModel", enabled);
    builder.put("racelist.RaceListViewModel", enabled);
    builder.put("app.dravero.DraveRoViewModel", enabled);
    builder.put("app.layout.VideoPlaybackViewModel", enabled);
    builder.put("app.jalmelor.fullscreen.ReplaySheetViewModel", enabled);
    builder.put("app.replay.ReplayViewModel", enabled);
    builder.put("app.filter.FilterViewModel", enabled);
    builder.put("app.ranking.RankingDetailViewModel", enabled);
    // app.route.TrackingViewModel and app.tracking.TrackingViewModel are separate keys for the
    // same reason: only the full names are compared.
    builder.put("app.route.TrackingViewModel", enabled);
    builder.put("app.chatshop.ChatShopHolder", enabled);
    builder.put("app.scanqr.ScanQrViewModel", enabled);
    builder.put("app.searchevents.SearchEventsViewModel", enabled);
    builder.put("app.participants.ParticipantsViewModel", enabled);
    builder.put("app.ranking.RankingViewModel", enabled);
    builder.put("app.selfie2.SelfieActionViewModel", enabled);
    builder.put("app.selfie.SelfieViewModel", enabled);
    builder.put("app.settings.appearance.AppearanceViewModel", enabled);
    builder.put("app.settings.profile.ProfileSettingsViewModel", enabled);
    builder.put("settings.features.SettingsFeaturesViewModel", enabled);
    builder.put("settings.pincode.PinCodeViewModel", enabled);
    builder.put("app.screens.UnitOptionsHolder", enabled);
    builder.put("app.settings.SettingsViewModel", enabled);
    builder.put("app.participant2.ParticipantViewModel", enabled);
    builder.put("app.coroutines.ShortcutListViewModel", enabled);
    builder.put("app.coroutines.ShortcutDetailViewModel", enabled);
    builder.put("app.sponsor.SponsorListViewModel", enabled);
    builder.put("app.timeline.TimelineViewModel", enabled);
    builder.put("app.elevation.chart.TimetableViewModel", enabled);
    builder.put("app.tracking.LiveMapViewModel", enabled);
    builder.put("app.learnmore.RecapViewModel", enabled);
    builder.put("app.billing.PurchaseViewModel", enabled);
    builder.put("app.explore.WeatherViewModel", enabled);
    builder.put("app.weather.forecast.WeatherDetailViewModel", enabled);
    builder.put("ranking.RankingListViewModel", enabled);
    builder.put("racelist.RaceListBottomSheetViewModel", enabled);
    builder.put("racefinish.RaceFinishViewModel", enabled);
    builder.put("networkprofiles.NetworkProfilesViewModel", enabled);
    builder.put("savedevents.SavedEventsViewModel", enabled);
    builder.put("app.settings.mibenix.MibenixSettingsViewModel", enabled);
    builder.put("pincode.FollowPinCodeViewModel", enabled);
    builder.put("profile.setup.ShareProfileViewModel", enabled);
    // app.profile.ProfileViewModel differs from app.profile2.ProfileViewModel only by package,
    // which is enough to keep the keys apart.
    builder.put("app.profile.ProfileViewModel", enabled);
    // The 88 keys are all distinct, so each put adds its own entry.
    ImmutableMap<String, Boolean> keys = builder.buildOrThrow();
    // LazyClassKeyMap.of exposes the String-keyed map as a Class-keyed one; a lookup matches on
    // the class's name, so a key string that differs from the real class name is never found.
    return dagger.internal.LazyClassKeyMap.of(keys);
  }

  @Override
  public final java.util.Map<Class<?>, Boolean> getViewModelKeys() {
    // Builds a fresh map each time; two calls return equal maps that are not the same object.
    return flagMap();
  }

  @Override
  public final dagger.hilt.android.internal.builders.ViewModelComponentBuilder getViewModelComponentBuilder() {
    // A new ViewModelCBuilder per call, given the app component and ScopedProviders rather than
    // this activity component.
    return new nu.veldezo.eventapp.DaggerAppComponent.ViewModelCBuilder(parent, bindings);
  }

  @Override
  public final dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    // Passes a fresh flagMap and a fresh ViewModelCBuilder, so two calls share neither; the keys
    // and builder arguments match getViewModelKeys and getViewModelComponentBuilder.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
        flagMap(), new nu.veldezo.eventapp.DaggerAppComponent.ViewModelCBuilder(parent, bindings));
  }

  @Override
  public final dagger.hilt.android.internal.builders.FragmentComponentBuilder fragmentComponentBuilder() {
    // Unlike the view model builder, this one receives self, the activity component, along with
    // the app component.
    return new nu.veldezo.eventapp.DaggerAppComponent.FragmentCBuilder(parent, self);
  }

  /** Fills MainActivity's @Inject fields from the singleton bindings. */
  public final void injectMainActivity(nu.veldezo.event_core.feature.main.MainActivity activity) {
    // Reads the same providers inject uses for EventApplication; binding1 is wrapped in
    // DoubleCheck, so with one parent the activity and the application get the same ConfigBridge.
    activity.moshi = (com.squareup.moshi.Moshi) parent.binding0.get();
    activity.configBridge = (config.ConfigBridge) parent.binding1.get();
    // dataProvider takes the BillingManager from binding3, the provider that also fills
    // EventApplication's purchaseHandler.
    activity.dataProvider = (app.billing2.BillingManager) parent.binding3.get();
  }
}
