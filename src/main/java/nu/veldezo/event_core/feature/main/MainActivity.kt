/*
 * Hosts the app's single navigation host and configures it once the activity is created. onCreate
 * sets up edge-to-edge system bars, Play in-app update checks, fragment lifecycle tracking, a
 * message-sent fragment result listener, an analytics user property and the notification
 * permission request. It then gets a StartupState from the activity-scoped StartupViewModel,
 * either one already held or one resolved by a deep-link startup coroutine, and passes it to
 * applyStartupState. That method sets the navigation graph, subscribes to the view model's streams
 * and routes the launching intent to a Close channel view, a navigation, or a NotificationAction
 * handed to updateLoadingState. updateBottomNavigation rebuilds the bottom menu from feature
 * flags, and onResume and onPause register and remove the per-resume hooks as a pair.
 */
package nu.veldezo.event_core.feature.main

import android.Manifest
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.Toast
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.camera.core.c_2
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.graphics.drawable.IconCompat
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.setupWithNavController
import appstate.AppEvents
import app.util9.resolveThemeAttribute
import app.billing2.BillingManager
import app.breadcrumbs.FragmentBreadcrumbTracker
import bundles.getParcelableCompat
import callbacks.StatelessCallback
import clicktarget.parseClickTarget
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.mylaps.eventapp.maratoncdmxtelcel.R
import com.squareup.moshi.Moshi
import com.thecloseapp.close.channel.sdk.CloseChannelController
import com.thecloseapp.close.channel.sdk.CloseChannelNotification
import config.ConfigBridge
import databinding.ActivityEventMainBinding
import app.modules.ConnectStartNumberAction
import app.modules.WeatherForecastAction
import app.error.ErrorEvents
import app.event.EventTheme
import app.ui.util.formatWithPattern
import app.ui.util.navigateSafely
import app.ui.util.setClickListenerOn
import app.ui.util.setNavigationTint
import handlers.ConfigHandler
import java.time.ZoneOffset
import java.time.ZonedDateTime
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import listeners.StatelessListener
import app.event.model.ArticleAction
import notification.ArticlePayload
import notification.DefaultAction
import app.event.model.EmptyPayload
import app.event.model.IdPairAction
import notification.IdPairPayload
import notification.MessagesAction
import notification.MessagesPayload
import notification.OfficialResultsAction
import notification.OverviewAction
import notification.OverviewPayload
import notification.ParticipantAction
import notification.ParticipantFinishedAction
import notification.ParticipantPayload
import notification.ParticipantUpdateAction
import nu.veldezo.event_core.data.model.Event
import nu.veldezo.event_core.data.model.NotificationAction
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.StartupState
import nu.veldezo.event_core.global.Feature
import nu.veldezo.shared.analytics.Analytics
import app.participant.ui.CompareStateWrapper as ParticipantStateWrapper
import app.startup.BaseInjectActivity
import app.startup.DeepLinkStartupCoroutine
import app.startup.DestinationChangedListener
import app.startup.MainActivityAction
import app.startup.MainActivityCallback
import app.startup.MainActivityHolder
import app.startup.MainActivityLaunchCoroutine
import app.startup.MainActivityListener
import app.startup.MenuItemDefinition
import app.startup.StartupViewModel
import startup.ViewModelCoroutine
import app.coroutines.FragmentObserver
import app.util4.ConverterBase

class MainActivity : BaseInjectActivity() {

    /**
     * Both view models are scoped to this activity through viewModels(), so they survive
     * configuration changes. That is why onCreate can find a startupState already set after a
     * recreation.
     */
    val mainViewModel: StartupViewModel by viewModels()
    val sharedViewModel: ParticipantStateWrapper by viewModels()
    /**
     * Inflated on first read with no locking, which assumes main-thread access only;
     * setContentView in onCreate is its first use.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityEventMainBinding.inflate(layoutInflater)
    }
    /**
     * The cast throws if event_nav_host is not a NavHostFragment, and the lookup only works after
     * setContentView has attached the layout. Every read in this class comes after that point.
     */
    val navController by lazy(LazyThreadSafetyMode.NONE) {
        (supportFragmentManager.findFragmentById(R.id.event_nav_host) as NavHostFragment).navController
    }

    /**
     * Used only to parse the "participant" JSON extra of a push notification in applyStartupState.
     */
    @Inject
    lateinit var moshi: Moshi

    @Inject
    lateinit var configBridge: ConfigBridge

    @Inject
    lateinit var dataProvider: BillingManager

    /** The billing manager under the name the launch coroutine uses. */
    val purchaseHandler: BillingManager get() = dataProvider

    /**
     * Assigned in onCreate, so reading it before onCreate throws
     * UninitializedPropertyAccessException.
     */
    lateinit var configHandler: ConfigHandler

    /**
     * Registered recursively in onCreate and unregistered in onDestroy, so it receives callbacks
     * for nested child fragments as well.
     */
    private val backPressCallback = FragmentBreadcrumbTracker()
    /**
     * Both are Kotlin lazy delegates, so each MainActivityAction initializer runs only on the
     * first read of its property.
     */
    val lazyOne by lazy(MainActivityAction(this, 0))
    val lazyTwo by lazy(MainActivityAction(this, 4))

    val topLevelDestinationIds = listOf(
        R.id.events_overview,
        R.id.saved_events,
        R.id.profile,
        R.id.timeline,
        R.id.explore,
        R.id.ranking_list,
        R.id.rankingFilterFragment,
        R.id.searchRankingFragment,
    )

    /**
     * Added in onResume and removed in onPause, so destination changes reach it only while the
     * activity is resumed.
     */
    private val destinationChangedListener = DestinationChangedListener(this)

    /**
     * registerForActivityResult must be called before the activity reaches STARTED. Registering in
     * a field initializer meets that requirement, and onCreate launches it only on API 33 and
     * above.
     */
    private val notificationPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission(), MainActivityListener(this, 2) as ActivityResultCallback<Boolean>)

    // can either be `AppUpdateType.FLEXIBLE` or `AppUpdateType.IMMEDIATE`
    val updateType = 1

    private val installStateListener = MainActivityHolder(this)

    /**
     * Set in onCreate and read again in onResume and onDestroy, so those callbacks depend on
     * onCreate having run first.
     */
    lateinit var appUpdateManager: AppUpdateManager

    /**
     * Registered at construction for the same reason as the permission launcher. It is public so
     * other code can start IntentSender flows whose results come back to MainActivityListener.
     */
    val intentLauncher =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult(), MainActivityListener(this, 3) as ActivityResultCallback<ActivityResult>)

    override fun onCreate(savedInstanceState: Bundle?) {
        // The reload task (SuspendLambdaContinuation kind 20) reaches the running main activity through this holder.
        activity.ActivityHolder.mainActivity = this
        // Configures the bars before super.onCreate and setContentView, with transparent scrims on
        // both. The lambda passed to each SystemBarStyle.auto decides whether that bar is drawn in
        // its dark-mode style.
        enableEdgeToEdge(
            SystemBarStyle.auto(Color.TRANSPARENT, Color.TRANSPARENT) { MainActivityCallback(this, 18)(it) as Boolean },
            SystemBarStyle.auto(Color.TRANSPARENT, Color.TRANSPARENT) { MainActivityCallback(this, 19)(it) as Boolean }
        )
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Built from the application context, so the update manager holds no reference to this
        // activity.
        appUpdateManager = AppUpdateManagerFactory.create(applicationContext)
        if (updateType == AppUpdateType.FLEXIBLE) {
            appUpdateManager.registerListener(installStateListener)
        }
        // Queries update availability on every creation; only the success path has a listener, so
        // a failed query is silently dropped.
        appUpdateManager.appUpdateInfo.addOnSuccessListener(MainActivityCallback(this, 2))

        supportFragmentManager.registerFragmentLifecycleCallbacks(backPressCallback, true)

        configHandler = ConfigHandler(this, configBridge)

        // Listens on the nav host's child fragment manager, where the hosted fragments post their
        // results, under the "request_message_sent" key. The listener is tied to this activity's
        // lifecycle, and if the host fragment is not found, no listener is set.
        supportFragmentManager.findFragmentById(R.id.event_nav_host)?.childFragmentManager?.setFragmentResultListener(
            "request_message_sent",
            this,
            MainActivityListener(this, 0)
        )

        val viewModel = mainViewModel
        val appName = getString(R.string.app_name)
        val forwarder = viewModel.analyticsTracker.forwarder
        // The list holds only FIREBASE, so the check below always passes and app_name is set as a
        // Firebase user property on every creation.
        val providers = listOf(Analytics.Provider.FIREBASE)
        if (providers.contains(Analytics.Provider.FIREBASE)) {
            forwarder.firebase.setUserProperty("app_name", appName)
        }

        // Ask notification permission
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        }

        // On a first launch startupState is null, so DeepLinkStartupCoroutine resolves it from the
        // intent in the view model's scope. After a recreation the retained view model already
        // holds the state, and the graph is rebuilt without resolving it again.
        val state = mainViewModel.startupState
        if (state == null) {
            val startupViewModel = mainViewModel
            startupViewModel.viewModelScope.launch(
                block = DeepLinkStartupCoroutine(startupViewModel, intent, MainActivityCallback(this, 1), null)
            )
        } else {
            applyStartupState(state)
        }
    }

    /**
     * Undoes the registrations made in onCreate, guarded by the same updateType check.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (updateType == AppUpdateType.FLEXIBLE) {
            appUpdateManager.unregisterListener(installStateListener)
        }
        supportFragmentManager.unregisterFragmentLifecycleCallbacks(backPressCallback)
    }

    override fun onPause() {
        super.onPause()
        navController.removeOnDestinationChangedListener(destinationChangedListener)
        // Cleared here and set again in onResume, so ConverterBase holds this activity only while
        // it is resumed.
        ConverterBase.currentActivity = null
    }

    override fun onResume() {
        super.onResume()

        // With immediate updates, availability is rechecked on every resume, not only at creation.
        if (updateType == AppUpdateType.IMMEDIATE) {
            appUpdateManager
                .appUpdateInfo
                .addOnSuccessListener(MainActivityCallback(this, 0))
        }

        val viewModel = mainViewModel
        viewModel.viewModelScope.launch(block = ViewModelCoroutine(viewModel, null, 3))

        // Notification state is refreshed only while EventTheme holds a current event.
        if (EventTheme.hasEvent()) {
            mainViewModel.updateNotificationState(c6.z_2(this))
        }

        navController.addOnDestinationChangedListener(destinationChangedListener)

        ConverterBase.currentActivity = this@MainActivity

        // Starts a fresh MainScope on every resume and runs MainActivityLaunchCoroutine on the IO
        // dispatcher.
        MainScope().launch(Dispatchers.IO, block = MainActivityLaunchCoroutine(this@MainActivity, null, 1))
    }

    fun applyStartupState(state: StartupState) {
        navController.apply {
            // Inflates a new graph on each call and picks the start destination from the state.
            // Only EventApp passes start arguments: the event id under "event_id".
            val graph = navInflater.inflate(R.navigation.main_nav_graph)
            when (state) {
                is StartupState.EventApp -> {
                    graph.setStartDestination(R.id.timeline)
                    navController.setGraph(
                        graph,
                        Bundle().apply {
                            putLong("event_id", state.event.id)
                        })
                }

                StartupState.EventsList -> {
                    graph.setStartDestination(R.id.eventsListFragment)
                    navController.setGraph(graph, null)
                }

                StartupState.MireRia -> {
                    graph.setStartDestination(R.id.events_overview)
                    navController.setGraph(graph, null)
                }
            }

        }

        // Each observer is bound to this activity as lifecycle owner. All are registered after the
        // graph is set, so any of them that navigates finds a graph in place.
        EventTheme.currentEvent.observe(this, MainActivityCallback(this, 3))
        AppEvents.event.observe(this, MainActivityCallback(this, 9))
        mainViewModel.eventState.observe(this, MainActivityCallback(this, 10))
        ErrorEvents.event.observe(this, MainActivityCallback(this, 11))
        mainViewModel.messageEvent.observe(this, MainActivityCallback(this, 12))
        mainViewModel.backgroundEvent.observe(this, StatelessCallback(16))
        mainViewModel.dialogEvent.observe(this, MainActivityCallback(this, 13))
        mainViewModel.fragmentEvent.observe(this, FragmentObserver(3, this))
        mainViewModel.navigationEvent.observe(this, MainActivityCallback(this, 14))
        mainViewModel.profileState.observe(this, MainActivityCallback(this, 15))
        mainViewModel.bottomNavState.observe(this, MainActivityCallback(this, 16))
        mainViewModel.badgeState.observe(this, MainActivityCallback(this, 4))
        mainViewModel.toastEvent.observe(this, MainActivityCallback(this, 5))
        mainViewModel.errorEvent.observe(this, MainActivityCallback(this, 6))
        mainViewModel.updateEvent.observe(this, MainActivityCallback(this, 7))
        mainViewModel.deepLinkEvent.observe(this, MainActivityCallback(this, 8))

        binding.loadingOverlay.visibility = View.GONE

        // A Close channel notification in the intent takes precedence. It opens the channel's info
        // or messages view, and the return skips all shortcut, tile, deep-link and push handling
        // below.
        CloseChannelNotification
            .from(intent)
            ?.let { notification ->
                val channelId = notification.channelId
                CloseChannelController
                    .getInstance(application)
                    .run {
                        if (notification.openInInfoView) {
                            openChannelInfoView(this@MainActivity, channelId)
                        } else {
                            openChannelMessagesView(this@MainActivity, channelId)
                        }
                    }
                return
            }


        // A shortcut extra is checked before a tile extra, so when both are present the tile is
        // ignored.
        val shortcut = intent.getStringExtra("shortcut_extra")
        val tile = intent.getStringExtra("tile_extra")

        if (shortcut != null) {
            // Shortcut targets need a current event; without one, only a short toast is shown.
            if (EventTheme.hasEvent()) {
                when (shortcut) {
                    "shortcut_open_ranking" ->
                        navController.navigateSafely(
                            c_2.g()
                        )

                    "shortcut_open_connect_start_number" ->
                        navController.navigateSafely(
                            ConnectStartNumberAction()
                        )

                    "shortcut_open_live_tracking" ->
                        navController.navigateSafely(
                            c_2.h(7, 0L, 0L)
                        )

                    "shortcut_open_weather_forecast" -> {
                        // Uses the current instant in UTC, so the literal 'Z' in the format
                        // pattern matches the zone actually used.
                        val date = ZonedDateTime.now(ZoneOffset.UTC)

                        navController.navigateSafely(
                            WeatherForecastAction(
                                formatWithPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", date)
                            )
                        )
                    }

                    "shortcut_open_selfie" ->
                        navController.navigateSafely(ActionOnlyNavDirections(R.id.action_global_selfie))

                    else ->
                        navController.navigateSafely(ActionOnlyNavDirections(R.id.action_global_selfie))
                }
            } else {
                Toast.makeText(
                    this@MainActivity,
                    getString(R.string.screen_title_events_list),
                    Toast.LENGTH_SHORT
                ).show()
            }
        } else if (tile != null) {
            navController.navigateSafely(
                c_2.h(3, 0L, 0L)
            )
        } else {
            // API 34 and above use the type-safe getParcelableExtra overload. Older versions use
            // the deprecated untyped call plus a safe cast, so a non-Uri value becomes null.
            val deepLink = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                intent.getParcelableExtra(
                    "extra_deep_link",
                    Uri::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableExtra<Parcelable>("extra_deep_link") as? Uri
            }
            if (deepLink != null) {
                val nav = navController
                // NavController.navigate(Uri) throws IllegalArgumentException for a link the graph
                // does not match, so unmatched links are ignored here.
                if (nav.graph.hasDeepLink(deepLink)) {
                    nav.navigate(deepLink)
                }
            } else {
                // Push notification extras are handled here. A missing or non-numeric
                // "notification_id" becomes -1, so "42" gives 42 and "abc" gives -1.
                intent.extras?.let { extras ->
                    val id = extras.getString("notification_id")
                        ?.toLongOrNull() ?: -1L
                    val category = extras.getString("category")

                    val clickTargetStr = extras.getString("click_target_data")
                    ia0.b_2.a.c("Received notification target data: %s", clickTargetStr)
                    val clickTarget = clickTargetStr.parseClickTarget()

                    // A category marks a push payload built from string extras. Without one, the
                    // intent is expected to carry a ready NotificationAction parcelable instead.
                    if (category != null) {
                        val participant = extras.getString("participant")?.let {
                            moshi.adapter(Participant::class.java).fromJson(it)
                        }
                        // The click target's own id wins when it is positive, otherwise the
                        // "article_id" extra is used. For example, a payload id of 7 gives 7,
                        // while 0 with an extra of "15" gives 15.
                        val articleId = if (clickTarget is ArticlePayload) {
                            clickTarget.articleId.takeIf { it > 0L }
                                ?: extras.getString("article_id")?.toLongOrNull()
                        } else {
                            extras.getString("article_id")?.toLongOrNull()
                        }
                        // Same fallback as for articles, using the "participant" extra parsed as a
                        // number. A payload id of 0 with an unparsable extra gives null.
                        val participantId = if (clickTarget is ParticipantPayload) {
                            clickTarget.participantId.takeIf { it > 0L }
                                ?: extras.getString("participant")?.toLongOrNull()
                        } else {
                            extras.getString("participant")?.toLongOrNull()
                        }

                        val viewModel = mainViewModel
                        // The participant categories and "official_results" post an update action
                        // first, and unknown categories post nothing here. In every case the click
                        // action below is posted afterwards with the same notification id.
                        when (category) {
                            "participant_passed" -> {
                                participant?.let {
                                    viewModel.updateLoadingState(
                                        id, ParticipantUpdateAction(it.id, it.raceId)
                                    )
                                }
                            }

                            "participant_started" -> {
                                participant?.let {
                                    viewModel.updateLoadingState(
                                        id, ParticipantUpdateAction(it.id, it.raceId)
                                    )
                                }
                            }

                            "participant_finished" -> {
                                participant?.let {
                                    viewModel.updateLoadingState(
                                        id, ParticipantFinishedAction(it.id)
                                    )
                                }
                            }

                            "official_results" -> {
                                viewModel.updateLoadingState(id, OfficialResultsAction)
                            }
                        }

                        // Map the click target to the action that is run for this notification.
                        val action: NotificationAction = when (clickTarget) {
                            is OverviewPayload -> OverviewAction
                            is MessagesPayload -> MessagesAction
                            is ArticlePayload -> {
                                // For example, a payload id of 0 with articleId 15 gives
                                // ArticleAction(15), and with no id from either source it gives
                                // DefaultAction.
                                val targetId = clickTarget.articleId.takeIf { it > 0L } ?: articleId
                                targetId?.let { ArticleAction(it) } ?: DefaultAction
                            }

                            is IdPairPayload -> IdPairAction(clickTarget.firstId, clickTarget.secondId)
                            is EmptyPayload -> DefaultAction
                            is ParticipantPayload -> {
                                val targetId = clickTarget.participantId.takeIf { it > 0L } ?: participantId
                                targetId?.let { ParticipantAction(it) } ?: DefaultAction
                            }
                            else -> DefaultAction
                        }
                        // Runs for every push with a category, after any category-specific update
                        // above.
                        viewModel.updateLoadingState(id, action)
                    } else {
                        extras.getParcelableCompat(
                            "extra_notification_action",
                            NotificationAction::class.java
                        )?.let {
                            mainViewModel.updateLoadingState(id, it)
                        }
                    }
                }
            }
        }
    }

    /**
     * The menu is always cleared first. A null event leaves it empty, so the start destination is
     * not changed further down.
     */
    fun updateBottomNavigation(event: Event?) {
        val bottomNav = binding.bottomNav

        bottomNav.setNavigationTint(
            EventTheme.getPrimaryColor(),
            this.resolveThemeAttribute(R.attr.colorOnBackground)
        )
        bottomNav.menu.clear()

        if (event != null) {
            bottomNav.menu.clear()

            // Route and live tracking exclude each other, so at most one of those two items is
            // enabled.
            val routeAvailable = Feature.ROUTE.isEnabled() && !Feature.LIVE_TRACKING.isEnabled()

            // Timeline and explore are always enabled. The other four are gated by features, and
            // the ordering here becomes the menu order.
            val bottomNavItems = mutableListOf(
                MenuItemDefinition(
                    R.id.timeline, R.drawable.ic_finish, R.string.menu_item_timeline, true
                ), MenuItemDefinition(
                    R.id.explore, R.drawable.ic_explore, R.string.menu_item_explore, true
                ), MenuItemDefinition(
                    R.id.tracking,
                    R.drawable.ic_tracking,
                    R.string.general_live_tracking,
                    Feature.LIVE_TRACKING.isEnabled()
                ), MenuItemDefinition(
                    R.id.route,
                    R.drawable.ic_my_location,
                    R.string.menu_item_route,
                    routeAvailable
                ), MenuItemDefinition(
                    R.id.ranking_list,
                    R.drawable.ic_rankings,
                    R.string.menu_item_rankings,
                    Feature.RANKINGS.isEnabled()
                ), MenuItemDefinition(
                    R.id.profile, R.drawable.ic_profile, R.string.menu_item_profile,
                    Feature.PROFILE.isEnabled()
                )
            )

            Feature.LIVE_TRACKING.applyIfEnabled(MainActivityAction(this, 2))
            val displayNavButton = routeAvailable
            if (displayNavButton) {
                binding.trackingIcon.setImageDrawable(getDrawable(R.drawable.ic_my_location))
            }

            // Because tracking and route are exclusive, at most five definitions are enabled,
            // which keeps the menu within the bottom navigation view's five-item limit.
            val displayedItems = bottomNavItems.filter { it.isEnabled }.take(5)
            val menu = bottomNav.menu
            for (item in displayedItems) {
                // Passing menu.size() as the order keeps the items in list order.
                menu.add(0, item.id, menu.size(), getString(item.titleResId))
                    .setIcon(item.iconResId)
                    .setCheckable(true)
            }
            // With an even number of items, the nav button is constrained to the bottom navigation.
            if (menu.size() % 2 == 0) {
                val lp = binding.centerButton.layoutParams as ConstraintLayout.LayoutParams
                lp.startToStart = bottomNav.id
                lp.endToEnd = bottomNav.id
                lp.topToTop = bottomNav.id
                lp.bottomToBottom = bottomNav.id
                binding.centerButton.layoutParams = lp
                binding.centerButton.translationY = 0f
            }
        }

        // The first visible item becomes the graph's start destination, for example timeline when
        // it is present.
        if (bottomNav.menu.size() != 0) {
            bottomNav.apply {
                val graph =
                    navController.graph
                val startDestinationId =
                    bottomNav.menu.getItem(0).itemId
                graph.setStartDestination(startDestinationId)
            }
        }

        val navController = this.navController

        // setupWithNavController installs its own item-selected listener. Calling
        // setOnItemSelectedListener afterwards replaces it with MainActivityListener, so this
        // order must be kept.
        bottomNav.setupWithNavController(navController)
        bottomNav.setOnItemReselectedListener(StatelessListener(1))
        bottomNav.setOnItemSelectedListener(MainActivityListener(this, 1))

        binding.bottomNav.itemRippleColor = EventTheme.getSecondaryColorStateList()
        binding.bgTracking.backgroundTintList = EventTheme.getPrimaryColorStateList()
        binding.trackingIcon.imageTintList = EventTheme.getPrimaryColorStateList()

        binding.centerButton.setClickListenerOn(
            arrayOf(Feature.LIVE_TRACKING), false, MainActivityCallback(this, 17)
        )
    }

    /**
     * True only for a visible bar with an odd item count while an event is set, the case in which
     * the centre button keeps its layout constraints. For example, five items give true and four
     * give false.
     */
    fun hasBottomNavItems(): Boolean =
        binding.bottomNav.visibility == View.VISIBLE && binding.bottomNav.menu.size() % 2 != 0 && EventTheme.currentEvent.value != null

    /**
     * Pushes a dynamic shortcut whose intent reopens this activity with "shortcut_extra", which
     * applyStartupState routes through its shortcut branch. A push with an existing id updates
     * that shortcut.
     */
    fun createShortcut(id: String, longLabel: String, shortLabel: String, shortcutExtra: String) {
        val shortcut = ShortcutInfoCompat.Builder(applicationContext, id)
            .setShortLabel(shortLabel)
            .setLongLabel(longLabel)
            .setIcon(IconCompat.createWithResource(applicationContext, R.drawable.push_logo))
            .addCapabilityBinding("actions.intent.OPEN_APP_FEATURE")
            .setIntent(
                Intent(applicationContext, MainActivity::class.java).apply {
                    action = Intent.ACTION_VIEW
                    putExtra("shortcut_extra", shortcutExtra)
                }
            )
            .build()
        ShortcutManagerCompat.pushDynamicShortcut(applicationContext, shortcut)
    }

    /** The startup observer's name for [applyStartupState] (SwitchCallable case 6). */
    fun handleStartupState(state: StartupState) = applyStartupState(state)

    companion object {
        /** Read by the activity's helpers alongside each callback (missing from the sources). */
        const val REQUEST_CODE = 1

        /** Read by the startup task before it applies the startup state (missing from the sources; the task does not use its value). */
        @JvmField
        var startupFlag: Boolean = false

        /** Read and dropped where the bottom navigation's reselect listener was inlined (app.imageload.TypeDispatcher): reselecting does nothing. */
        @JvmField
        val STATE: Any? = null
    }

    /** The main view model under the call the reload task makes (SuspendLambdaContinuation kind 20). */
    fun mainViewModel(): StartupViewModel = mainViewModel

    /** The activity's view model under the name FragmentObserver's participant-state observer uses. */
    val viewModel: StartupViewModel get() = mainViewModel
}
