package app.di2;

/**
 * A single class implements every listed interface, so one instance can satisfy any of them. It
 * keeps no bindings of its own, only the app component and the FlagsComponent it was built from.
 * Both are fixed at construction.
 */
public final class ComponentBindings implements dagger.hilt.android.components.FragmentComponent, dagger.hilt.internal.GeneratedComponent,
    screens.Injector, app.article.Injector, app.article.EntryPoint, app.article.Bindings, pages.Injector, app.circuitbreaker.Injector,
    app.contact.Injector, app.countrylist.Injector, g10.Injector, app.eventdetail.Injector, app.eventlist.Injector, app.eventfilter.Injector,
    app.events.list.Injector, mireria.Injector, app.searchevents.Injector, explore.Injector, app.mibenix.Injector, app.compose2.Injector,
    app.followers.Injector, following.Injector, panels.Injector, app.newsletter.Injector, notifications.Injector, app.ui.Injector,
    app.onboarding.Injector, app.navigation.Injector, participant.detail.Injector, sections.Injector, tabs.Injector, app.chat2.Injector,
    cards.Injector, app.participants.Injector, app.participants.EntryPoint, app.pincode.Injector, app.participant.ui.Injector, app.compare2.Injector,
    sheets.Injector, dialogs.Injector, app.compare.Injector, app.replay.Injector, app.jalmelor.fullscreen.Injector, lists.Injector,
    app.dravero.Injector, app.layout.Injector, app.billing.Injector, app.learnmore.Injector, app.profile2.Injector, app.profile2.EntryPoint,
    app.profile2.Bindings, app.profile2.Dependencies, app.profile.qr.Injector, profile.setup.Injector, profile.setup.EntryPoint, profile.setup.Bindings,
    profile.setup.Dependencies, profile.setup.Provisions, profile.setup.Accessor, profile.setup.Consumer, profile.setup.Hooks, profile.setup.Graph,
    app.profile.startnumber.Injector, program.Injector, scanqr.Injector, app.participants2.Injector, racelist.Injector, app.ranking.Injector,
    app.ranking.EntryPoint, app.ranking.Bindings, app.filter.Injector, app.route.Injector, d40.Injector, app.selfie.Injector,
    app.selfie2.Injector, details.Injector, app.settings.Injector, app.settings.appearance.Injector, app.profile.Injector, forms.Injector,
    flows.Injector, steps.Injector, widgets.Injector, tiles.Injector, frames.Injector, app.ui.stopwatch.Injector,
    layouts.Injector, views.Injector, app.settings.mibenix.Injector, u40.Injector, settings.features.Injector, settings.pincode.Injector,
    app.screens.Injector, app.participant2.Injector, app.participant2.EntryPoint, app.coroutines.Injector, app.coroutines.EntryPoint, app.sponsor.Injector,
    overlays.Injector, app.timeline.Injector, app.elevation.chart.Injector, app.tracking.Injector, poi.Injector, app.weather.forecast.Injector,
    app.explore.Injector {
  public final AppComponent parent;

  // Despite the field name, this holds a FlagsComponent, not a ScopedProviders as FlagsComponent's
  // own bindings field does.
  public final FlagsComponent bindings;

  public ComponentBindings(AppComponent parent, FlagsComponent bindings) {
    this.parent = parent;
    this.bindings = bindings;

  }
}
