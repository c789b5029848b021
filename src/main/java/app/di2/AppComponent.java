/*
 * Builds the application-wide set of providers that child components and injected objects read
 * through a parent reference. The constructor fills binding0 to binding92 and three alias fields,
 * each final and set only there, so the set of providers never changes after construction. inject
 * fills EventApplication from five of them, FlagsComponent.injectMainActivity reads binding0,
 * binding1 and binding3, and ViewModelComponent.viewModelFactory reads binding4. settingsFactory
 * builds AnalyticsTracker objects from binding7, and the two builder methods start child
 * components with this component.
 */
package app.di2;

import app.coroutines.AnalyticsTracker;

import app.analytics.AnalyticsForwarder;

import app.ui.helpers.CommonHelpers;

import dagger.hilt.android.internal.modules.ApplicationContextModule;

import appmodule.AppModule;

public final class AppComponent implements dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
    dagger.hilt.android.internal.managers.ServiceComponentManager.ServiceComponentBuilderEntryPoint, dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint, dagger.hilt.internal.GeneratedComponent {
  public final ApplicationContextModule context;

  public final AppModule module;

  /**
   * Set by a field initializer, which runs before the constructor body, so self is already this
   * when the constructor hands it to new SwitchingProvider.
   */
  public final AppComponent self = this;

  /**
   * Read as Moshi by inject and by FlagsComponent.injectMainActivity.
   */
  public final dagger.internal.Provider binding0;
  /**
   * Read as ConfigBridge by inject and by FlagsComponent.injectMainActivity.
   */
  public final dagger.internal.Provider binding1;
  /**
   * Read as BugsnagOkHttpPlugin by inject.
   */
  public final dagger.internal.Provider binding2;
  /**
   * Read as BillingManager by inject for purchaseHandler and by FlagsComponent.injectMainActivity
   * for dataProvider.
   */
  public final dagger.internal.Provider binding3;
  /**
   * Read as InAppPaymentApi by ViewModelComponent.viewModelFactory.
   */
  public final dagger.internal.Provider binding4;
  public final dagger.internal.Provider binding5;
  /**
   * Read as OkHttpClient by inject.
   */
  public final dagger.internal.Provider binding6;
  /**
   * Read as AnalyticsForwarder by settingsFactory, so plusDependency relies on it as well.
   */
  public final dagger.internal.Provider binding7;
  // binding7 under the name the fragments' Hilt bases read it (bindings.singletonComponent.analyticsForwarderProvider).
  public final dagger.internal.Provider analyticsForwarderProvider;
  // binding3 (the BillingManager) and binding1 (the ConfigBridge) under the names the plus and about Hilt bases read.
  public final dagger.internal.Provider billingManagerProvider;
  public final dagger.internal.Provider configBridgeProvider;
  public final dagger.internal.Provider binding8;
  public final dagger.internal.Provider binding9;
  public final dagger.internal.Provider binding10;
  public final dagger.internal.Provider binding11;
  public final dagger.internal.Provider binding12;
  public final dagger.internal.Provider binding13;
  public final dagger.internal.Provider binding14;
  public final dagger.internal.Provider binding15;
  public final dagger.internal.Provider binding16;
  public final dagger.internal.Provider binding17;
  public final dagger.internal.Provider binding18;
  public final dagger.internal.Provider binding19;
  public final dagger.internal.Provider binding20;
  public final dagger.internal.Provider binding21;
  public final dagger.internal.Provider binding22;
  public final dagger.internal.Provider binding23;
  public final dagger.internal.Provider binding24;
  public final dagger.internal.Provider binding25;
  public final dagger.internal.Provider binding26;
  public final dagger.internal.Provider binding27;
  public final dagger.internal.Provider binding28;
  public final dagger.internal.Provider binding29;
  public final dagger.internal.Provider binding30;
  public final dagger.internal.Provider binding31;
  public final dagger.internal.Provider binding32;
  public final dagger.internal.Provider binding33;
  public final dagger.internal.Provider binding34;
  public final dagger.internal.Provider binding35;
  public final dagger.internal.Provider binding36;
  public final dagger.internal.Provider binding37;
  public final dagger.internal.Provider binding38;
  public final dagger.internal.Provider binding39;
  public final dagger.internal.Provider binding40;
  public final dagger.internal.Provider binding41;
  public final dagger.internal.Provider binding42;
  public final dagger.internal.Provider binding43;
  public final dagger.internal.Provider binding44;
  public final dagger.internal.Provider binding45;
  public final dagger.internal.Provider binding46;
  public final dagger.internal.Provider binding47;
  public final dagger.internal.Provider binding48;
  public final dagger.internal.Provider binding49;
  public final dagger.internal.Provider binding50;
  public final dagger.internal.Provider binding51;
  public final dagger.internal.Provider binding52;
  public final dagger.internal.Provider binding53;
  public final dagger.internal.Provider binding54;
  public final dagger.internal.Provider binding55;
  public final dagger.internal.Provider binding56;
  public final dagger.internal.Provider binding57;
  public final dagger.internal.Provider binding58;
  public final dagger.internal.Provider binding59;
  public final dagger.internal.Provider binding60;
  public final dagger.internal.Provider binding61;
  public final dagger.internal.Provider binding62;
  public final dagger.internal.Provider binding63;
  public final dagger.internal.Provider binding64;
  public final dagger.internal.Provider binding65;
  public final dagger.internal.Provider binding66;
  public final dagger.internal.Provider binding67;
  public final dagger.internal.Provider binding68;
  public final dagger.internal.Provider binding69;
  public final dagger.internal.Provider binding70;
  public final dagger.internal.Provider binding71;
  public final dagger.internal.Provider binding72;
  public final dagger.internal.Provider binding73;
  public final dagger.internal.Provider binding74;
  public final dagger.internal.Provider binding75;
  public final dagger.internal.Provider binding76;
  public final dagger.internal.Provider binding77;
  public final dagger.internal.Provider binding78;
  public final dagger.internal.Provider binding79;
  public final dagger.internal.Provider binding80;
  public final dagger.internal.Provider binding81;
  public final dagger.internal.Provider binding82;
  public final dagger.internal.Provider binding83;
  public final dagger.internal.Provider binding84;
  public final dagger.internal.Provider binding85;
  public final dagger.internal.Provider binding86;
  public final dagger.internal.Provider binding87;
  public final dagger.internal.Provider binding88;
  public final dagger.internal.Provider binding89;
  public final dagger.internal.Provider binding90;
  public final dagger.internal.Provider binding91;
  public final dagger.internal.Provider binding92;

  public AppComponent(ApplicationContextModule context, AppModule module) {
    // module and context are stored before the first provider is made, so both are already set by
    // the time any wrapProvider call receives this.
    this.module = module;
    this.context = context;
    // Each wrapProvider call receives this while the constructor is still running; a field
    // assigned by a later line, such as binding90 on the last line, is still null at that moment.
    this.binding0 = CommonHelpers.wrapProvider(this, 0);
    // binding1 alone is built with new SwitchingProvider and passed through DoubleCheck.provider instead of
    // CommonHelpers.wrapProvider. A change to wrapProvider does not reach it.
    this.binding1 = dagger.internal.DoubleCheck.provider(new SwitchingProvider(self, 1));
    // Must follow the binding1 line: Java rejects reading the blank final binding1 by simple name
    // before it is assigned. Both fields then hold the same provider object.
    this.configBridgeProvider = binding1;
    this.binding2 = CommonHelpers.wrapProvider(this, 2);
    // The lines do not run in index order: 6, 5 and 4 come before 7 and 3, and the same holds
    // further down, for example 12 after 13 to 18. Moving a line changes which fields are already
    // set when each call runs.
    this.binding6 = CommonHelpers.wrapProvider(this, 6);
    this.binding5 = CommonHelpers.wrapProvider(this, 5);
    this.binding4 = CommonHelpers.wrapProvider(this, 4);
    this.binding7 = CommonHelpers.wrapProvider(this, 7);
    // Placed after binding7 is assigned, for the same definite-assignment reason as
    // configBridgeProvider.
    this.analyticsForwarderProvider = binding7;
    this.binding3 = CommonHelpers.wrapProvider(this, 3);
    // Placed after binding3 is assigned; purchaseHandler, dataProvider and this alias all read one
    // provider object.
    this.billingManagerProvider = binding3;
    this.binding9 = CommonHelpers.wrapProvider(this, 9);
    this.binding11 = CommonHelpers.wrapProvider(this, 11);
    this.binding10 = CommonHelpers.wrapProvider(this, 10);
    this.binding8 = CommonHelpers.wrapProvider(this, 8);
    this.binding13 = CommonHelpers.wrapProvider(this, 13);
    this.binding14 = CommonHelpers.wrapProvider(this, 14);
    this.binding15 = CommonHelpers.wrapProvider(this, 15);
    this.binding16 = CommonHelpers.wrapProvider(this, 16);
    this.binding17 = CommonHelpers.wrapProvider(this, 17);
    this.binding18 = CommonHelpers.wrapProvider(this, 18);
    this.binding12 = CommonHelpers.wrapProvider(this, 12);
    this.binding20 = CommonHelpers.wrapProvider(this, 20);
    this.binding21 = CommonHelpers.wrapProvider(this, 21);
    this.binding19 = CommonHelpers.wrapProvider(this, 19);
    this.binding23 = CommonHelpers.wrapProvider(this, 23);
    this.binding24 = CommonHelpers.wrapProvider(this, 24);
    this.binding25 = CommonHelpers.wrapProvider(this, 25);
    this.binding22 = CommonHelpers.wrapProvider(this, 22);
    this.binding27 = CommonHelpers.wrapProvider(this, 27);
    this.binding28 = CommonHelpers.wrapProvider(this, 28);
    this.binding29 = CommonHelpers.wrapProvider(this, 29);
    this.binding30 = CommonHelpers.wrapProvider(this, 30);
    this.binding26 = CommonHelpers.wrapProvider(this, 26);
    this.binding32 = CommonHelpers.wrapProvider(this, 32);
    this.binding33 = CommonHelpers.wrapProvider(this, 33);
    this.binding31 = CommonHelpers.wrapProvider(this, 31);
    this.binding35 = CommonHelpers.wrapProvider(this, 35);
    this.binding36 = CommonHelpers.wrapProvider(this, 36);
    this.binding34 = CommonHelpers.wrapProvider(this, 34);
    this.binding38 = CommonHelpers.wrapProvider(this, 38);
    this.binding37 = CommonHelpers.wrapProvider(this, 37);
    this.binding40 = CommonHelpers.wrapProvider(this, 40);
    this.binding41 = CommonHelpers.wrapProvider(this, 41);
    this.binding42 = CommonHelpers.wrapProvider(this, 42);
    this.binding43 = CommonHelpers.wrapProvider(this, 43);
    this.binding44 = CommonHelpers.wrapProvider(this, 44);
    this.binding45 = CommonHelpers.wrapProvider(this, 45);
    this.binding39 = CommonHelpers.wrapProvider(this, 39);
    this.binding47 = CommonHelpers.wrapProvider(this, 47);
    this.binding48 = CommonHelpers.wrapProvider(this, 48);
    this.binding49 = CommonHelpers.wrapProvider(this, 49);
    this.binding50 = CommonHelpers.wrapProvider(this, 50);
    this.binding46 = CommonHelpers.wrapProvider(this, 46);
    this.binding52 = CommonHelpers.wrapProvider(this, 52);
    this.binding51 = CommonHelpers.wrapProvider(this, 51);
    this.binding54 = CommonHelpers.wrapProvider(this, 54);
    this.binding55 = CommonHelpers.wrapProvider(this, 55);
    this.binding56 = CommonHelpers.wrapProvider(this, 56);
    this.binding53 = CommonHelpers.wrapProvider(this, 53);
    this.binding58 = CommonHelpers.wrapProvider(this, 58);
    this.binding59 = CommonHelpers.wrapProvider(this, 59);
    this.binding57 = CommonHelpers.wrapProvider(this, 57);
    this.binding63 = CommonHelpers.wrapProvider(this, 63);
    this.binding62 = CommonHelpers.wrapProvider(this, 62);
    this.binding61 = CommonHelpers.wrapProvider(this, 61);
    this.binding64 = CommonHelpers.wrapProvider(this, 64);
    this.binding60 = CommonHelpers.wrapProvider(this, 60);
    this.binding66 = CommonHelpers.wrapProvider(this, 66);
    this.binding65 = CommonHelpers.wrapProvider(this, 65);
    this.binding68 = CommonHelpers.wrapProvider(this, 68);
    this.binding69 = CommonHelpers.wrapProvider(this, 69);
    this.binding71 = CommonHelpers.wrapProvider(this, 71);
    this.binding70 = CommonHelpers.wrapProvider(this, 70);
    this.binding67 = CommonHelpers.wrapProvider(this, 67);
    this.binding73 = CommonHelpers.wrapProvider(this, 73);
    this.binding72 = CommonHelpers.wrapProvider(this, 72);
    this.binding75 = CommonHelpers.wrapProvider(this, 75);
    this.binding74 = CommonHelpers.wrapProvider(this, 74);
    this.binding77 = CommonHelpers.wrapProvider(this, 77);
    this.binding76 = CommonHelpers.wrapProvider(this, 76);
    this.binding79 = CommonHelpers.wrapProvider(this, 79);
    this.binding78 = CommonHelpers.wrapProvider(this, 78);
    this.binding81 = CommonHelpers.wrapProvider(this, 81);
    this.binding80 = CommonHelpers.wrapProvider(this, 80);
    this.binding83 = CommonHelpers.wrapProvider(this, 83);
    this.binding84 = CommonHelpers.wrapProvider(this, 84);
    this.binding82 = CommonHelpers.wrapProvider(this, 82);
    this.binding86 = CommonHelpers.wrapProvider(this, 86);
    this.binding87 = CommonHelpers.wrapProvider(this, 87);
    this.binding85 = CommonHelpers.wrapProvider(this, 85);
    this.binding89 = CommonHelpers.wrapProvider(this, 89);
    this.binding88 = CommonHelpers.wrapProvider(this, 88);
    this.binding91 = CommonHelpers.wrapProvider(this, 91);
    this.binding92 = CommonHelpers.wrapProvider(this, 92);
    this.binding90 = CommonHelpers.wrapProvider(this, 90);
  }

  public final AnalyticsTracker settingsFactory() {
    // A new AnalyticsTracker on every call, built from binding7's object cast to
    // AnalyticsForwarder and the int 28; if binding7 yields any other type, the cast throws
    // ClassCastException.
    return new AnalyticsTracker(((AnalyticsForwarder) binding7.get()), 28);
  }

  /** The plus screens' AnalyticsTracker, built as settingsFactory() builds it. */
  public final AnalyticsTracker plusDependency() {
    // Two calls return two distinct trackers, since settingsFactory calls new each time.
    return settingsFactory();
  }

  @Override
  public final dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder retainedComponentBuilder() {
    // Each call returns a new ActivityRetainedCBuilder constructed with this component.
    return new nu.veldezo.eventapp.DaggerAppComponent.ActivityRetainedCBuilder(this);
  }

  @Override
  public final dagger.hilt.android.internal.builders.ServiceComponentBuilder serviceComponentBuilder() {
    // Each call returns a new ServiceCBuilder constructed with this component.
    return new nu.veldezo.eventapp.DaggerAppComponent.ServiceCBuilder(this);
  }

  /** No module contributes to the fragment getContext() fix set, so it stays empty. */
  @Override
  public final java.util.Set<Boolean> getDisableFragmentGetContextFix() {
    // Collections.emptySet() is immutable, so a caller that tries to add to the result gets
    // UnsupportedOperationException.
    return java.util.Collections.emptySet();
  }

  /** Fills the application's @Inject fields from the singleton bindings. */
  public final void inject(nu.veldezo.eventapp.EventApplication application) {
    // Fields are filled in this order with one get() each; if a get() or a cast throws, the fields
    // before it stay set and the later ones keep their earlier values.
    application.moshi = (com.squareup.moshi.Moshi) binding0.get();
    application.configBridge = (config.ConfigBridge) binding1.get();
    application.bugsnagOkHttpPlugin = (com.bugsnag.android.okhttp.BugsnagOkHttpPlugin) binding2.get();
    // binding3 is the same provider as billingManagerProvider, and
    // FlagsComponent.injectMainActivity reads it too, for MainActivity.dataProvider.
    application.purchaseHandler = (app.billing2.BillingManager) binding3.get();
    application.okHttpClient = (okhttp3.OkHttpClient) binding6.get();
  }
}
