/*
 * Boots the process: onCreate injects the Dagger fields once through componentHolder's component,
 * then startApp sets up Koin, shared utility singletons, Firebase, Bugsnag, logging, trusted time,
 * notification channels, a stored unique identifier and the appearance setting. The Facebook SDK
 * follows only when configured. Many global objects receive their values here (Moshi instances,
 * contexts, the event key), so code reading them depends on this having run first. Injection must
 * come before startApp, because startApp reads injected fields such as bugsnagOkHttpPlugin, moshi,
 * configBridge and purchaseHandler.
 */
package nu.veldezo.eventapp

import android.app.Application
import android.content.Context

import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.ProcessLifecycleOwner

import api.ApiConfig

import appearance.AppearanceUtils

import app.billing2.BillingManager

import chat.ChatFragmentBinding

import com.bugsnag.android.Bugsnag
import com.bugsnag.android.Configuration
import com.bugsnag.android.okhttp.BugsnagOkHttpPlugin
import com.facebook.FacebookSdk
import com.google.android.gms.time.TrustedTime
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.mylaps.eventapp.maratoncdmxtelcel.R
import com.squareup.moshi.Moshi

import app.util3.CommonUtils
import app.util4.ConverterBase

import app.coremodule.CoreModules
import app.di2.AppComponent

import config.ConfigBridge

import configuration.AppConfigurator

import dagger.hilt.android.internal.managers.ApplicationComponentManager
import dagger.hilt.internal.GeneratedComponentManager

import prefs.RankingPrefs

import java.util.UUID

import javax.inject.Inject

import app.auth.LogoutHelper

import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.dsl.module

import prefs.put

import serialization.MoshiProvider

import session.SessionManager

import settings.SettingsStore

import startup.AppInitializer

import time.TrustedTimeProvider

import timber.log.Timber

import app.event.EventTheme
import tracking.EventContext

import validation.StringValidator

/**
 * Implements GeneratedComponentManager so the app's Dagger component can be reached through
 * generatedComponent().
 */
class EventApplication : Application(),
    GeneratedComponentManager<Any> {

    // Core dependencies
    @Inject lateinit var moshi: Moshi
    @Inject lateinit var bugsnagOkHttpPlugin: BugsnagOkHttpPlugin
    @Inject lateinit var purchaseHandler: BillingManager
    @Inject lateinit var sessionManager: SessionManager
    /** The main OkHttpClient (binding6), which AppProvider hands to the image loader. */
    @Inject lateinit var okHttpClient: okhttp3.OkHttpClient

    /**
     * Supplies the AppComponent built by the generated factory with this application as its
     * argument.
     */
    val componentHolder = ApplicationComponentManager {
        DaggerAppComponent.factory().create(this)
    }

    override fun generatedComponent(): Any = componentHolder.generatedComponent()

    /**
     * Config bridge providing the app specific configuration
     */
    @Inject lateinit var configBridge: ConfigBridge

    /**
     * Guards injection so a repeated initialize() call does not inject again.
     */
    var initialized: Boolean = false

    /**
     * Injects the dependencies once, then starts the app
     */
    fun initialize() {
        if (!initialized) {
            initialized = true

            // Inject dependencies
            (componentHolder.generatedComponent() as AppComponent).inject(this)
        }

        // Runs on every initialize() call, not only the first.
        startApp()
    }

    fun startApp() {
        // The framework's onCreate is called here instead of in the override, so it runs as part
        // of startApp.
        super.onCreate()

        val settingsStore = SettingsStore()
        // The global Koin application: the account screens resolve their view models from it
        // (getViewModel, sharedViewModel), and StringValidator keeps a reference to it.
        val koinApp = startKoin {
            androidContext(this@EventApplication)
            modules(
                module {
                    single { settingsStore }
                    single<Context> { this@EventApplication }
                },
                *CoreModules.all.toTypedArray(),
            )
        }
        // StringValidator gets the started Koin application directly.
        StringValidator.koinApp = koinApp

        // Initialize utilities
        CommonUtils.initialize(this, LogoutHelper.moshi)
        ChatFragmentBinding.moshi = LogoutHelper.moshi

        // Firebase is set up with explicit options read from string resources.
        FirebaseApp.initializeApp(
            this,
            FirebaseOptions.Builder()
                .setApplicationId(resources.getString(R.string.google_app_id))
                .setApiKey(resources.getString(R.string.google_api_key))
                .setDatabaseUrl(resources.getString(R.string.firebase_database_url))
                .setGcmSenderId(resources.getString(R.string.gcm_defaultSenderId))
                .setStorageBucket(resources.getString(R.string.google_storage_bucket))
                .setProjectId(resources.getString(R.string.project_id))
                .build(),
        )

        // Initialize crash reporting
        val bugsnagConfiguration = Configuration.load(this)
        // Bugsnag treats stack frames in these packages as the app's own code.
        bugsnagConfiguration.projectPackages = setOf(
            "nu.veldezo.eventapp",
            "nu.veldezo.event_core",
            "nu.veldezo.shared",
            "nu.veldezo.sportid",
            "nu.veldezo.location",
        )
        bugsnagConfiguration.enabledErrorTypes.ndkCrashes = false
        // The plugin is an injected field, so this line needs initialize() to have run the
        // injection first.
        bugsnagConfiguration.addPlugin(bugsnagOkHttpPlugin)
        bugsnagConfiguration.releaseStage = "production"
        Bugsnag.start(this, bugsnagConfiguration)

        // Initialize logging
        Timber.plant(Timber.DebugTree())

        // runCatching swallows an exception thrown while creating the client; asynchronous
        // failures are logged instead, through the DebugTree planted just above.
        runCatching {
            val clientTask = TrustedTime.createClient(this)
            // The client is stored only when the task succeeds, so TrustedTimeProvider.client may
            // be unset for a while or for good.
            clientTask.addOnSuccessListener { client -> TrustedTimeProvider.client = client }
            clientTask.addOnFailureListener { exception -> Timber.e(exception) }
        }

        EventTheme.context = this

        // From here on, shared code uses the injected moshi.
        MoshiProvider.moshi = moshi

        // The path segment of the links the app shares (ConverterBase.shareDeepLink): its application id.
        ConverterBase.applicationId = packageName

        AppConfigurator.configure { }

        // eventId may be null, as the fallback below shows.
        EventContext.init(this, configBridge.eventId)

        RankingPrefs.init(this, moshi)

        // The key is the event id as text, e.g. 42 gives "42"; with no id it becomes "tracx".
        ApiConfig.eventKey = configBridge.eventId?.toString() ?: "tracx"

        // Notifications
        val channels = listOf(
            NotificationChannelCompat.Builder("general", NotificationManagerCompat.IMPORTANCE_DEFAULT)
                .setName(getString(R.string.notification_channel_name_general))
                .setDescription(getString(R.string.notification_channel_description_general))
                .build(),
            NotificationChannelCompat.Builder("live_tracking", NotificationManagerCompat.IMPORTANCE_DEFAULT)
                .setName(getString(R.string.notification_channel_name_live_tracking))
                .setDescription(getString(R.string.notification_channel_description_live_tracking))
                .build(),
            NotificationChannelCompat.Builder("gps_tracking", NotificationManagerCompat.IMPORTANCE_DEFAULT)
                .setName(getString(R.string.notification_channel_name_gps_tracking))
                .setDescription(getString(R.string.notification_channel_description_gps_tracking))
                .build(),
        )
        // Registers three default-importance channels, general, live_tracking and gps_tracking;
        // the compat call does nothing on versions without channels.
        NotificationManagerCompat.from(this).createNotificationChannelsCompat(channels)

        // Ensure a unique identifier is stored
        if (!CommonUtils.isMigrated()) {
            // A new identifier is made only when preferences are not migrated and none is stored,
            // so an existing one is kept across launches.
            if (CommonUtils.shouldBackupPreferences.getString("unique_identifier", null) == null) {
                val uniqueIdentifier = UUID.randomUUID().toString()

                if (uniqueIdentifier != null) {
                    val preferences = CommonUtils.shouldBackupPreferences.edit()

                    // This apply is Kotlin's scope function, which only stages the put; the edit
                    // is written by the Editor's apply() below, which saves asynchronously.
                    preferences.apply {
                        put("unique_identifier" to uniqueIdentifier)
                    }
                    preferences.apply()
                }
            }

            Timber.d("UUID: %s", CommonUtils.shouldBackupPreferences.getString("unique_identifier", null))
        }

        // This must run after RankingPrefs.init, because currentAppearance() reads from it.
        AppearanceUtils.applySetting(RankingPrefs.currentAppearance().setting)

        // The billing manager observes the whole process lifecycle rather than a single screen.
        ProcessLifecycleOwner.get().lifecycle.addObserver(purchaseHandler)

        AppInitializer.register { this }
    }

    /**
     * Starts the app, then initializes the Facebook SDK when it is configured
     */
    override fun onCreate() {
        // Injection happens here, so configBridge is set before it is read below.
        initialize()

        val facebookAppId = configBridge.facebookAppId

        if (facebookAppId != null) {
            val facebookClientToken = configBridge.facebookClientToken

            // The SDK is set up only when both the app id and the client token are present.
            if (facebookClientToken != null) {
                FacebookSdk.setApplicationId(facebookAppId)
                FacebookSdk.setClientToken(facebookClientToken)
                FacebookSdk.sdkInitialize(this)
            }
        }
    }
}
