/*
 * Gives each SavedStateHandle its own set of 88 SwitchingProvider2 objects and exposes them as a
 * map keyed by view model class name. The constructor stores the app component and the handle
 * first, then creates viewModelBinding0 to viewModelBinding87, each with the index in its name.
 * getHiltViewModelMap pairs each provider with the class name at the same position in
 * FlagsComponent.flagMap. viewModelFactory builds a TypedHolder from the app component's binding4,
 * and the assisted map is always empty. All providers are final fields, so repeated map calls
 * return new maps holding the same provider objects.
 */
package app.di2;

import androidx.lifecycle.SavedStateHandle;

import com.google.common.collect.ImmutableMap;

import app.keystore.TypedHolder;

import app.remoteapi.InAppPaymentApi;

/**
 * Component tied to one SavedStateHandle. It keeps the app component and that handle, and creates 88
 * providers with indexes 0 to 87.
 */
public final class ViewModelComponent implements dagger.hilt.android.components.ViewModelComponent,
    dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint, dagger.hilt.internal.GeneratedComponent {
  /**
   * Passed to every SwitchingProvider2 and read by viewModelFactory for binding4.
   */
  public final AppComponent parent;

  /**
   * Public and final, so every SwitchingProvider2 holding this component sees the same handle.
   */
  public final SavedStateHandle viewModelSavedState;

  /**
   * Served under app.article.ArticleViewModel; built with index 0.
   */
  public final SwitchingProvider2 viewModelBinding0;
  /**
   * Served under app.circuitbreaker.CircuitBreaker; built with index 1.
   */
  public final SwitchingProvider2 viewModelBinding1;
  /**
   * Served under app.participant.ui.CompareStateWrapper; built with index 2.
   */
  public final SwitchingProvider2 viewModelBinding2;
  /**
   * Served under app.compare.ParticipantDetailViewModel; built with index 3.
   */
  public final SwitchingProvider2 viewModelBinding3;
  /**
   * Served under app.participant.ui.CompareViewModel; built with index 4.
   */
  public final SwitchingProvider2 viewModelBinding4;
  /**
   * Served under app.compare2.CompareWithViewModel; built with index 5.
   */
  public final SwitchingProvider2 viewModelBinding5;
  /**
   * Served under app.compose2.ComposeMessageViewModel; built with index 6.
   */
  public final SwitchingProvider2 viewModelBinding6;
  /**
   * Served under app.contact.ContactViewModel; built with index 7.
   */
  public final SwitchingProvider2 viewModelBinding7;
  /**
   * Served under app.countrylist.CountryListViewModel; built with index 8.
   */
  public final SwitchingProvider2 viewModelBinding8;
  /**
   * Served under app.elevation.chart.ElevationViewModel; built with index 9.
   */
  public final SwitchingProvider2 viewModelBinding9;
  /**
   * Served under app.holder.DefaultHolder; built with index 10.
   */
  public final SwitchingProvider2 viewModelBinding10;
  /**
   * Served under app.eventdetail.EventDetailViewModel; built with index 11.
   */
  public final SwitchingProvider2 viewModelBinding11;
  /**
   * Served under app.eventfilter.EventFilterViewModel; built with index 12.
   */
  public final SwitchingProvider2 viewModelBinding12;
  /**
   * Served under app.eventlist.EventListViewModel; built with index 13.
   */
  public final SwitchingProvider2 viewModelBinding13;
  /**
   * Served under app.eventfilter2.EventFilterViewModel2; built with index 14.
   */
  public final SwitchingProvider2 viewModelBinding14;
  /**
   * Served under mireria.EventOverviewViewModel; built with index 15.
   */
  public final SwitchingProvider2 viewModelBinding15;
  /**
   * Served under explore.ExploreViewModel; built with index 16.
   */
  public final SwitchingProvider2 viewModelBinding16;
  /**
   * Served under app.settings.general.SettingsHolder; built with index 17.
   */
  public final SwitchingProvider2 viewModelBinding17;
  /**
   * Served under app.mibenix.MibenixViewModel; built with index 18.
   */
  public final SwitchingProvider2 viewModelBinding18;
  /**
   * Served under app.participants2.ParticipantListViewModel; built with index 19.
   */
  public final SwitchingProvider2 viewModelBinding19;
  /**
   * Served under app.participants.RaceParticipantsViewModel; built with index 20.
   */
  public final SwitchingProvider2 viewModelBinding20;
  /**
   * Served under app.followers.FollowersViewModel; built with index 21.
   */
  public final SwitchingProvider2 viewModelBinding21;
  /**
   * Served under app.followerlist.FollowerListViewModel; built with index 22.
   */
  public final SwitchingProvider2 viewModelBinding22;
  /**
   * Served under following.FollowingViewModel; built with index 23.
   */
  public final SwitchingProvider2 viewModelBinding23;
  /**
   * Served under app.tracking.TrackingViewModel; built with index 24.
   */
  public final SwitchingProvider2 viewModelBinding24;
  /**
   * Served under app.startup.StartupViewModel; built with index 25.
   */
  public final SwitchingProvider2 viewModelBinding25;
  /**
   * Served under app.newsletter.NewsletterViewModel; built with index 26.
   */
  public final SwitchingProvider2 viewModelBinding26;
  /**
   * Served under notifications.NotificationsViewModel; built with index 27.
   */
  public final SwitchingProvider2 viewModelBinding27;
  /**
   * Served under app.onboarding.OnboardingAnonymousNameViewModel; built with index 28.
   */
  public final SwitchingProvider2 viewModelBinding28;
  /**
   * Served under app.ui.SettingsRepositoryViewModel; built with index 29.
   */
  public final SwitchingProvider2 viewModelBinding29;
  /**
   * Served under app.navigation.NavigationHandler; built with index 30.
   */
  public final SwitchingProvider2 viewModelBinding30;
  /**
   * Served under participant.detail.ParticipantDetailViewModel; built with index 31.
   */
  public final SwitchingProvider2 viewModelBinding31;
  /**
   * Served under app.chat2.ConversationViewModel; built with index 32.
   */
  public final SwitchingProvider2 viewModelBinding32;
  /**
   * Served under app.ui.stopwatch.StopwatchViewModel; built with index 33.
   */
  public final SwitchingProvider2 viewModelBinding33;
  /**
   * Served under app.profile.qr.ProfileQrViewModel; built with index 34.
   */
  public final SwitchingProvider2 viewModelBinding34;
  /**
   * Served under profile.setup.ProfileSetupLastPageViewModel; built with index 35.
   */
  public final SwitchingProvider2 viewModelBinding35;
  /**
   * Served under profile.setup.ProfileSetupViewModel; built with index 36.
   */
  public final SwitchingProvider2 viewModelBinding36;
  /**
   * Served under profile.setup.ProfileSetupStateViewModel; built with index 37.
   */
  public final SwitchingProvider2 viewModelBinding37;
  /**
   * Served under profile.setup.ProfileSetupRepositoryViewModel; built with index 38.
   */
  public final SwitchingProvider2 viewModelBinding38;
  /**
   * Served under profile.setup.ProfileRoleViewModel2; built with index 39.
   */
  public final SwitchingProvider2 viewModelBinding39;
  /**
   * Served under profile.setup.ProfileSetupViewModel2; built with index 40.
   */
  public final SwitchingProvider2 viewModelBinding40;
  /**
   * Served under profile.setup.ProfileRoleViewModel; built with index 41.
   */
  public final SwitchingProvider2 viewModelBinding41;
  /**
   * Served under app.profile.startnumber.ProfileStartNumberViewModel; built with index 42.
   */
  public final SwitchingProvider2 viewModelBinding42;
  /**
   * Served under app.profile2.ProfileViewModel; built with index 43.
   */
  public final SwitchingProvider2 viewModelBinding43;
  /**
   * Served under program.ProgramViewModel; built with index 44.
   */
  public final SwitchingProvider2 viewModelBinding44;
  /**
   * Served under poi.RaceDetailViewModel; built with index 45.
   */
  public final SwitchingProvider2 viewModelBinding45;
  /**
   * Served under app.participantsearch.ParticipantSearchViewModel; built with index 46.
   */
  public final SwitchingProvider2 viewModelBinding46;
  /**
   * Served under racelist.RaceListViewModel; built with index 47.
   */
  public final SwitchingProvider2 viewModelBinding47;
  /**
   * Served under app.dravero.DraveRoViewModel; built with index 48.
   */
  public final SwitchingProvider2 viewModelBinding48;
  /**
   * Served under app.layout.VideoPlaybackViewModel; built with index 49.
   */
  public final SwitchingProvider2 viewModelBinding49;
  /**
   * Served under app.jalmelor.fullscreen.ReplaySheetViewModel; built with index 50.
   */
  public final SwitchingProvider2 viewModelBinding50;
  /**
   * Served under app.replay.ReplayViewModel; built with index 51.
   */
  public final SwitchingProvider2 viewModelBinding51;
  /**
   * Served under app.filter.FilterViewModel; built with index 52.
   */
  public final SwitchingProvider2 viewModelBinding52;
  /**
   * Served under app.ranking.RankingDetailViewModel; built with index 53.
   */
  public final SwitchingProvider2 viewModelBinding53;
  /**
   * Served under app.route.TrackingViewModel; built with index 54.
   */
  public final SwitchingProvider2 viewModelBinding54;
  /**
   * Served under app.chatshop.ChatShopHolder; built with index 55.
   */
  public final SwitchingProvider2 viewModelBinding55;
  /**
   * Served under app.scanqr.ScanQrViewModel; built with index 56.
   */
  public final SwitchingProvider2 viewModelBinding56;
  /**
   * Served under app.searchevents.SearchEventsViewModel; built with index 57.
   */
  public final SwitchingProvider2 viewModelBinding57;
  /**
   * Served under app.participants.ParticipantsViewModel; built with index 58.
   */
  public final SwitchingProvider2 viewModelBinding58;
  /**
   * Served under app.ranking.RankingViewModel; built with index 59.
   */
  public final SwitchingProvider2 viewModelBinding59;
  /**
   * Served under app.selfie2.SelfieActionViewModel; built with index 60.
   */
  public final SwitchingProvider2 viewModelBinding60;
  /**
   * Served under app.selfie.SelfieViewModel; built with index 61.
   */
  public final SwitchingProvider2 viewModelBinding61;
  /**
   * Served under app.settings.appearance.AppearanceViewModel; built with index 62.
   */
  public final SwitchingProvider2 viewModelBinding62;
  /**
   * Served under app.settings.profile.ProfileSettingsViewModel; built with index 63.
   */
  public final SwitchingProvider2 viewModelBinding63;
  /**
   * Served under settings.features.SettingsFeaturesViewModel; built with index 64.
   */
  public final SwitchingProvider2 viewModelBinding64;
  /**
   * Served under settings.pincode.PinCodeViewModel; built with index 65.
   */
  public final SwitchingProvider2 viewModelBinding65;
  /**
   * Served under app.screens.UnitOptionsHolder; built with index 66.
   */
  public final SwitchingProvider2 viewModelBinding66;
  /**
   * Served under app.settings.SettingsViewModel; built with index 67.
   */
  public final SwitchingProvider2 viewModelBinding67;
  /**
   * Served under app.participant2.ParticipantViewModel; built with index 68.
   */
  public final SwitchingProvider2 viewModelBinding68;
  /**
   * Served under app.coroutines.ShortcutListViewModel; built with index 69.
   */
  public final SwitchingProvider2 viewModelBinding69;
  /**
   * Served under app.coroutines.ShortcutDetailViewModel; built with index 70.
   */
  public final SwitchingProvider2 viewModelBinding70;
  /**
   * Served under app.sponsor.SponsorListViewModel; built with index 71.
   */
  public final SwitchingProvider2 viewModelBinding71;
  /**
   * Served under app.timeline.TimelineViewModel; built with index 72.
   */
  public final SwitchingProvider2 viewModelBinding72;
  /**
   * Served under app.elevation.chart.TimetableViewModel; built with index 73.
   */
  public final SwitchingProvider2 viewModelBinding73;
  /**
   * Served under app.tracking.LiveMapViewModel; built with index 74.
   */
  public final SwitchingProvider2 viewModelBinding74;
  /**
   * Served under app.learnmore.RecapViewModel; built with index 75.
   */
  public final SwitchingProvider2 viewModelBinding75;
  /**
   * Served under app.billing.PurchaseViewModel; built with index 76.
   */
  public final SwitchingProvider2 viewModelBinding76;
  /**
   * Served under app.explore.WeatherViewModel; built with index 77.
   */
  public final SwitchingProvider2 viewModelBinding77;
  /**
   * Served under app.weather.forecast.WeatherDetailViewModel; built with index 78.
   */
  public final SwitchingProvider2 viewModelBinding78;
  /**
   * Served under ranking.RankingListViewModel; built with index 79.
   */
  public final SwitchingProvider2 viewModelBinding79;
  /**
   * Served under racelist.RaceListBottomSheetViewModel; built with index 80.
   */
  public final SwitchingProvider2 viewModelBinding80;
  /**
   * Served under racefinish.RaceFinishViewModel; built with index 81.
   */
  public final SwitchingProvider2 viewModelBinding81;
  /**
   * Served under networkprofiles.NetworkProfilesViewModel; built with index 82.
   */
  public final SwitchingProvider2 viewModelBinding82;
  /**
   * Served under savedevents.SavedEventsViewModel; built with index 83.
   */
  public final SwitchingProvider2 viewModelBinding83;
  /**
   * Served under app.settings.mibenix.MibenixSettingsViewModel; built with index 84.
   */
  public final SwitchingProvider2 viewModelBinding84;
  /**
   * Served under pincode.FollowPinCodeViewModel; built with index 85.
   */
  public final SwitchingProvider2 viewModelBinding85;
  /**
   * Served under profile.setup.ShareProfileViewModel; built with index 86.
   */
  public final SwitchingProvider2 viewModelBinding86;
  /**
   * Served under app.profile.ProfileViewModel; built with index 87.
   */
  public final SwitchingProvider2 viewModelBinding87;

  /**
   * parent and viewModelSavedState are set before the providers are built, because each provider
   * receives this while the constructor is still running. A field assigned later would read as
   * null at that point.
   */
  public ViewModelComponent(AppComponent parent, ScopedProviders scopedProviders, SavedStateHandle viewModelSavedState) {
    this.parent = parent;
    this.viewModelSavedState = viewModelSavedState;
    // Each provider receives the app component directly and this component; the index it gets
    // equals the number in its field name and its position in getHiltViewModelMap.
    this.viewModelBinding0 = new SwitchingProvider2(parent, this, 0);
    this.viewModelBinding1 = new SwitchingProvider2(parent, this, 1);
    this.viewModelBinding2 = new SwitchingProvider2(parent, this, 2);
    this.viewModelBinding3 = new SwitchingProvider2(parent, this, 3);
    this.viewModelBinding4 = new SwitchingProvider2(parent, this, 4);
    this.viewModelBinding5 = new SwitchingProvider2(parent, this, 5);
    this.viewModelBinding6 = new SwitchingProvider2(parent, this, 6);
    this.viewModelBinding7 = new SwitchingProvider2(parent, this, 7);
    this.viewModelBinding8 = new SwitchingProvider2(parent, this, 8);
    this.viewModelBinding9 = new SwitchingProvider2(parent, this, 9);
    this.viewModelBinding10 = new SwitchingProvider2(parent, this, 10);
    this.viewModelBinding11 = new SwitchingProvider2(parent, this, 11);
    this.viewModelBinding12 = new SwitchingProvider2(parent, this, 12);
    this.viewModelBinding13 = new SwitchingProvider2(parent, this, 13);
    this.viewModelBinding14 = new SwitchingProvider2(parent, this, 14);
    this.viewModelBinding15 = new SwitchingProvider2(parent, this, 15);
    this.viewModelBinding16 = new SwitchingProvider2(parent, this, 16);
    this.viewModelBinding17 = new SwitchingProvider2(parent, this, 17);
    this.viewModelBinding18 = new SwitchingProvider2(parent, this, 18);
    this.viewModelBinding19 = new SwitchingProvider2(parent, this, 19);
    this.viewModelBinding20 = new SwitchingProvider2(parent, this, 20);
    this.viewModelBinding21 = new SwitchingProvider2(parent, this, 21);
    this.viewModelBinding22 = new SwitchingProvider2(parent, this, 22);
    this.viewModelBinding23 = new SwitchingProvider2(parent, this, 23);
    this.viewModelBinding24 = new SwitchingProvider2(parent, this, 24);
    this.viewModelBinding25 = new SwitchingProvider2(parent, this, 25);
    this.viewModelBinding26 = new SwitchingProvider2(parent, this, 26);
    this.viewModelBinding27 = new SwitchingProvider2(parent, this, 27);
    this.viewModelBinding28 = new SwitchingProvider2(parent, this, 28);
    this.viewModelBinding29 = new SwitchingProvider2(parent, this, 29);
    this.viewModelBinding30 = new SwitchingProvider2(parent, this, 30);
    this.viewModelBinding31 = new SwitchingProvider2(parent, this, 31);
    this.viewModelBinding32 = new SwitchingProvider2(parent, this, 32);
    this.viewModelBinding33 = new SwitchingProvider2(parent, this, 33);
    this.viewModelBinding34 = new SwitchingProvider2(parent, this, 34);
    this.viewModelBinding35 = new SwitchingProvider2(parent, this, 35);
    this.viewModelBinding36 = new SwitchingProvider2(parent, this, 36);
    this.viewModelBinding37 = new SwitchingProvider2(parent, this, 37);
    this.viewModelBinding38 = new SwitchingProvider2(parent, this, 38);
    this.viewModelBinding39 = new SwitchingProvider2(parent, this, 39);
    this.viewModelBinding40 = new SwitchingProvider2(parent, this, 40);
    this.viewModelBinding41 = new SwitchingProvider2(parent, this, 41);
    this.viewModelBinding42 = new SwitchingProvider2(parent, this, 42);
    this.viewModelBinding43 = new SwitchingProvider2(parent, this, 43);
    this.viewModelBinding44 = new SwitchingProvider2(parent, this, 44);
    this.viewModelBinding45 = new SwitchingProvider2(parent, this, 45);
    this.viewModelBinding46 = new SwitchingProvider2(parent, this, 46);
    this.viewModelBinding47 = new SwitchingProvider2(parent, this, 47);
    this.viewModelBinding48 = new SwitchingProvider2(parent, this, 48);
    this.viewModelBinding49 = new SwitchingProvider2(parent, this, 49);
    this.viewModelBinding50 = new SwitchingProvider2(parent, this, 50);
    this.viewModelBinding51 = new SwitchingProvider2(parent, this, 51);
    this.viewModelBinding52 = new SwitchingProvider2(parent, this, 52);
    this.viewModelBinding53 = new SwitchingProvider2(parent, this, 53);
    this.viewModelBinding54 = new SwitchingProvider2(parent, this, 54);
    this.viewModelBinding55 = new SwitchingProvider2(parent, this, 55);
    this.viewModelBinding56 = new SwitchingProvider2(parent, this, 56);
    this.viewModelBinding57 = new SwitchingProvider2(parent, this, 57);
    this.viewModelBinding58 = new SwitchingProvider2(parent, this, 58);
    this.viewModelBinding59 = new SwitchingProvider2(parent, this, 59);
    this.viewModelBinding60 = new SwitchingProvider2(parent, this, 60);
    this.viewModelBinding61 = new SwitchingProvider2(parent, this, 61);
    this.viewModelBinding62 = new SwitchingProvider2(parent, this, 62);
    this.viewModelBinding63 = new SwitchingProvider2(parent, this, 63);
    this.viewModelBinding64 = new SwitchingProvider2(parent, this, 64);
    this.viewModelBinding65 = new SwitchingProvider2(parent, this, 65);
    this.viewModelBinding66 = new SwitchingProvider2(parent, this, 66);
    this.viewModelBinding67 = new SwitchingProvider2(parent, this, 67);
    this.viewModelBinding68 = new SwitchingProvider2(parent, this, 68);
    this.viewModelBinding69 = new SwitchingProvider2(parent, this, 69);
    this.viewModelBinding70 = new SwitchingProvider2(parent, this, 70);
    this.viewModelBinding71 = new SwitchingProvider2(parent, this, 71);
    this.viewModelBinding72 = new SwitchingProvider2(parent, this, 72);
    this.viewModelBinding73 = new SwitchingProvider2(parent, this, 73);
    this.viewModelBinding74 = new SwitchingProvider2(parent, this, 74);
    this.viewModelBinding75 = new SwitchingProvider2(parent, this, 75);
    this.viewModelBinding76 = new SwitchingProvider2(parent, this, 76);
    this.viewModelBinding77 = new SwitchingProvider2(parent, this, 77);
    this.viewModelBinding78 = new SwitchingProvider2(parent, this, 78);
    this.viewModelBinding79 = new SwitchingProvider2(parent, this, 79);
    this.viewModelBinding80 = new SwitchingProvider2(parent, this, 80);
    this.viewModelBinding81 = new SwitchingProvider2(parent, this, 81);
    this.viewModelBinding82 = new SwitchingProvider2(parent, this, 82);
    this.viewModelBinding83 = new SwitchingProvider2(parent, this, 83);
    this.viewModelBinding84 = new SwitchingProvider2(parent, this, 84);
    this.viewModelBinding85 = new SwitchingProvider2(parent, this, 85);
    this.viewModelBinding86 = new SwitchingProvider2(parent, this, 86);
    // Index 87 is the last, so the 88 providers line up one to one with the 88 map keys.
    this.viewModelBinding87 = new SwitchingProvider2(parent, this, 87);
  }

  public final TypedHolder viewModelFactory() {
    // A new TypedHolder on every call, around binding4's object cast to InAppPaymentApi; a
    // different type there throws ClassCastException.
    return new TypedHolder(((InAppPaymentApi) parent.binding4.get()));
  }

  /**
   * The view model providers by class name; key N is the view model that viewModelBindingN builds,
   * the same keys as FlagsComponent.flagMap().
   */
  @Override
  public final java.util.Map<Class<?>, javax.inject.Provider<androidx.lifecycle.ViewModel>> getHiltViewModelMap() {
    // The expected size of 88 matches the put count below; it only sizes the builder, so adding
    // keys without changing it still works.
    ImmutableMap.Builder<String, javax.inject.Provider<androidx.lifecycle.ViewModel>> builder = ImmutableMap.builderWithExpectedSize(88);
    builder.put("app.article.ArticleViewModel", viewModelBinding0);
    builder.put("app.circuitbreaker.CircuitBreaker", viewModelBinding1);
    builder.put("app.participant.ui.CompareStateWrapper", viewModelBinding2);
    builder.put("app.compare.ParticipantDetailViewModel", viewModelBinding3);
    builder.put("app.participant.ui.CompareViewModel", viewModelBinding4);
    builder.put("app.compare2.CompareWithViewModel", viewModelBinding5);
    builder.put("app.compose2.ComposeMessageViewModel", viewModelBinding6);
    builder.put("app.contact.ContactViewModel", viewModelBinding7);
    builder.put("app.countrylist.CountryListViewModel", viewModelBinding8);
    builder.put("app.elevation.chart.ElevationViewModel", viewModelBinding9);
    builder.put("app.holder.DefaultHolder", viewModelBinding10);
    builder.put("app.eventdetail.EventDetailViewModel", viewModelBinding11);
    builder.put("app.eventfilter.EventFilterViewModel", viewModelBinding12);
    builder.put("app.eventlist.EventListViewModel", viewModelBinding13);
    builder.put("app.eventfilter2.EventFilterViewModel2", viewModelBinding14);
    builder.put("mireria.EventOverviewViewModel", viewModelBinding15);
    builder.put("explore.ExploreViewModel", viewModelBinding16);
    builder.put("app.settings.general.SettingsHolder", viewModelBinding17);
    builder.put("app.mibenix.MibenixViewModel", viewModelBinding18);
    builder.put("app.participants2.ParticipantListViewModel", viewModelBinding19);
    builder.put("app.participants.RaceParticipantsViewModel", viewModelBinding20);
    builder.put("app.followers.FollowersViewModel", viewModelBinding21);
    builder.put("app.followerlist.FollowerListViewModel", viewModelBinding22);
    builder.put("following.FollowingViewModel", viewModelBinding23);
    // Index 24 and index 54 serve the two TrackingViewModel classes; their packages keep the keys
    // apart.
    builder.put("app.tracking.TrackingViewModel", viewModelBinding24);
    builder.put("app.startup.StartupViewModel", viewModelBinding25);
    builder.put("app.newsletter.NewsletterViewModel", viewModelBinding26);
    builder.put("notifications.NotificationsViewModel", viewModelBinding27);
    builder.put("app.onboarding.OnboardingAnonymousNameViewModel", viewModelBinding28);
    builder.put("app.ui.SettingsRepositoryViewModel", viewModelBinding29);
    builder.put("app.navigation.NavigationHandler", viewModelBinding30);
    // Index 31 and index 3 both serve a ParticipantDetailViewModel, told apart only by package.
    builder.put("participant.detail.ParticipantDetailViewModel", viewModelBinding31);
    builder.put("app.chat2.ConversationViewModel", viewModelBinding32);
    builder.put("app.ui.stopwatch.StopwatchViewModel", viewModelBinding33);
    builder.put("app.profile.qr.ProfileQrViewModel", viewModelBinding34);
    builder.put("profile.setup.ProfileSetupLastPageViewModel", viewModelBinding35);
    builder.put("profile.setup.ProfileSetupViewModel", viewModelBinding36);
    builder.put("profile.setup.ProfileSetupStateViewModel", viewModelBinding37);
    builder.put("profile.setup.ProfileSetupRepositoryViewModel", viewModelBinding38);
    builder.put("profile.setup.ProfileRoleViewModel2", viewModelBinding39);
    builder.put("profile.setup.ProfileSetupViewModel2", viewModelBinding40);
    builder.put("profile.setup.ProfileRoleViewModel", viewModelBinding41);
    builder.put("app.profile.startnumber.ProfileStartNumberViewModel", viewModelBinding42);
    // Index 43 and index 87 both serve a ProfileViewModel, one in app.profile2 and one in
    // app.profile.
    builder.put("app.profile2.ProfileViewModel", viewModelBinding43);
    builder.put("program.ProgramViewModel", viewModelBinding44);
    builder.put("poi.RaceDetailViewModel", viewModelBinding45);
    builder.put("app.participantsearch.ParticipantSearchViewModel", viewModelBinding46);
    builder.put("racelist.RaceListViewModel", viewModelBinding47);
    builder.put("app.dravero.DraveRoViewModel", viewModelBinding48);
    builder.put("app.layout.VideoPlaybackViewModel", viewModelBinding49);
    builder.put("app.jalmelor.fullscreen.ReplaySheetViewModel", viewModelBinding50);
    builder.put("app.replay.ReplayViewModel", viewModelBinding51);
    builder.put("app.filter.FilterViewModel", viewModelBinding52);
    builder.put("app.ranking.RankingDetailViewModel", viewModelBinding53);
    builder.put("app.route.TrackingViewModel", viewModelBinding54);
    builder.put("app.chatshop.ChatShopHolder", viewModelBinding55);
    builder.put("app.scanqr.ScanQrViewModel", viewModelBinding56);
    builder.put("app.searchevents.SearchEventsViewModel", viewModelBinding57);
    builder.put("app.participants.ParticipantsViewModel", viewModelBinding58);
    builder.put("app.ranking.RankingViewModel", viewModelBinding59);
    builder.put("app.selfie2.SelfieActionViewModel", viewModelBinding60);
    builder.put("app.selfie.SelfieViewModel", viewModelBinding61);
    builder.put("app.settings.appearance.AppearanceViewModel", viewModelBinding62);
    builder.put("app.settings.profile.ProfileSettingsViewModel", viewModelBinding63);
    builder.put("settings.features.SettingsFeaturesViewModel", viewModelBinding64);
    builder.put("settings.pincode.PinCodeViewModel", viewModelBinding65);
    builder.put("app.screens.UnitOptionsHolder", viewModelBinding66);
    builder.put("app.settings.SettingsViewModel", viewModelBinding67);
    builder.put("app.participant2.ParticipantViewModel", viewModelBinding68);
    builder.put("app.coroutines.ShortcutListViewModel", viewModelBinding69);
    builder.put("app.coroutines.ShortcutDetailViewModel", viewModelBinding70);
    builder.put("app.sponsor.SponsorListViewModel", viewModelBinding71);
    builder.put("app.timeline.TimelineViewModel", viewModelBinding72);
    builder.put("app.elevation.chart.TimetableViewModel", viewModelBinding73);
    builder.put("app.tracking.LiveMapViewModel", viewModelBinding74);
    builder.put("app.learnmore.RecapViewModel", viewModelBinding75);
    builder.put("app.billing.PurchaseViewModel", viewModelBinding76);
    builder.put("app.explore.WeatherViewModel", viewModelBinding77);
    builder.put("app.weather.forecast.WeatherDetailViewModel", viewModelBinding78);
    builder.put("ranking.RankingListViewModel", viewModelBinding79);
    builder.put("racelist.RaceListBottomSheetViewModel", viewModelBinding80);
    builder.put("racefinish.RaceFinishViewModel", viewModelBinding81);
    builder.put("networkprofiles.NetworkProfilesViewModel", viewModelBinding82);
    builder.put("savedevents.SavedEventsViewModel", viewModelBinding83);
    builder.put("app.settings.mibenix.MibenixSettingsViewModel", viewModelBinding84);
    builder.put("pincode.FollowPinCodeViewModel", viewModelBinding85);
    builder.put("profile.setup.ShareProfileViewModel", viewModelBinding86);
    builder.put("app.profile.ProfileViewModel", viewModelBinding87);
    // buildOrThrow throws IllegalArgumentException on a repeated key; LazyClassKeyMap.of then lets
    // callers look up by Class, matching on its name. Each call makes a new map, but its values
    // are the same provider fields.
    return dagger.internal.LazyClassKeyMap.of(builder.buildOrThrow());
  }

  /** No view model here is assisted-injected. */
  @Override
  public final java.util.Map<Class<?>, Object> getHiltViewModelAssistedMap() {
    // ImmutableMap.of() with no arguments is empty and immutable, so any put on it throws
    // UnsupportedOperationException.
    return ImmutableMap.of();
  }
}
