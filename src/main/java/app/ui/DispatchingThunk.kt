/*
 * Runs one of several fixed actions, picked by an integer, on a single captured object, so that
 * one class can stand in for many different zero-argument lambdas. Each call to invoke casts the
 * target to the type its case expects; a target of the wrong type throws ClassCastException. Cases
 * that only do something, such as navigating, launching a coroutine or opening a page, return
 * Unit; the others return the value they build. Any number not matched by an explicit case falls
 * to the last branch, which decodes a GIF. The largest case builds a NavController for a
 * NavHostFragment, restores its saved state and sets its graph.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlin.time.ExperimentalTime::class)

package app.ui

import android.database.sqlite.SQLiteOpenHelper
import android.graphics.Bitmap
import android.graphics.Movie
import android.view.View
import android.view.ViewGroup

import androidx.compose.foundation.gestures.Orientation
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.NavHostFragment

import com.google.android.gms.maps.model.LatLng
import com.mylaps.eventapp.maratoncdmxtelcel.R

import nu.veldezo.event_core.data.model.Race
import nu.veldezo.event_core.feature.events_list.EventsListFragment
import nu.veldezo.event_core.feature.onboarding.create_profile.OnboardingCreateProfileFragment
import nu.veldezo.event_core.feature.participant_detail.before.ParticipantDetailBeforeFragment
import nu.veldezo.event_core.feature.plus.subscribe.TracxPlusSubscribeFragment
import nu.veldezo.event_core.feature.profile.AnonymousProfileFragment
import nu.veldezo.event_core.feature.profile.GlobalProfileFragment
import nu.veldezo.event_core.feature.profile.ProfileFragment
import nu.veldezo.event_core.feature.weather.WeatherForecastBottomSheet
import nu.veldezo.event_core.feature.weather.weather_alert.WeatherAlertDetailBottomSheet

import coil3.gif.PixelOpacity

import ff.SourceUtils
import app.host.StateProvider
import gd.SavedStateReader
import hc.Images
import hf.SavedStateErrors
import ja.NavBackStackEntryState
import androidx.navigation.NavController
import la.DialogFragmentNavigator
import la.FragmentNavigator
import nc.GifExtras
import oc.AnimationCallbacks
import ty.CoroutineBuilders
import ve.NavControllerViewModels
import app.imageload.ImageRequests
import app.util9.AndroidUtils
import a4.isEmpty
import app.ui.compose3.createShader
import app.text2.sizeState
import app.text2.brush
import app.typing.state

/**
 * Both values are fixed at construction, so one instance always performs the same action on the
 * same object each time it is invoked.
 */
class DispatchingThunk(
    val module: Int,
    val target: Any?,
) : () -> Any? {
    /**
     * Only the target is cast, and only inside the branch chosen by module, so one instance
     * touches one type.
     */
    override fun invoke(): Any? {
        return when (module) {
            0 -> {
                // Navigates with the fragment's own controller, so the fragment must still be
                // attached to a navigation host.
                app.ui.helpers.NavExtensions.navigateTo(
                    R.id.action_onboardingCreateProfileFragment_to_profile,
                    (target as OnboardingCreateProfileFragment).navController
                )
                Unit
            }

            1 -> {
                val viewModel = target as app.elevation.chart.RefreshingViewModel
                // The coroutine is only launched here; its block runs later in the view model's
                // scope, and invoke returns Unit at once.
                CoroutineBuilders.launch(
                    viewModel.viewModelScope, null, null,
                    app.coroutines.DispatchingSuspendBlock(viewModel, null, 23), 3
                )

                Unit
            }

            2 -> {
                val span = target as app.text2.BrushSpan
                // Returns null while the size is unspecified or has zero area, so no shader is
                // built at such a size; otherwise the brush builds a shader for the current packed
                // size.
                val sizeState = span.sizeState
                // The packed value with both dimensions NaN marks an unspecified size
                if ((sizeState.value as a4.PackedSize).packedValue == 9205357640488583168L
                    || a4.PackedSize.isEmpty((sizeState.value as a4.PackedSize).packedValue)
                ) {
                    null
                } else {
                    span.brush.createShader((sizeState.value as a4.PackedSize).packedValue)
                }
            }

            3 -> {
                // The handle is available only between attaching the saved-state registry and
                // destruction; the public getter checks both and throws the same messages.
                (target as androidx.navigation.NavBackStackEntry).savedStateHandle
            }

            // Cases 4 and 5 give an iterator over the target, for an array and for an iterable.
            4 -> (target as Array<*>).iterator()

            5 -> {
                (target as Iterable<*>).iterator()
            }

            6 -> {
                val owner = target as app.typing.StateSource
                // Builds the flow from the owner together with its current state.
                lz.StateFlows.from(owner, owner.state)
            }

            7 -> {
                // Returns the target unchanged; the cast serves only as a type check, which throws
                // if the target has another type.
                target as a4.GeometryValue
            }

            8 -> {
                (target as TracxPlusSubscribeFragment).navController.navigateUp()
                Unit
            }

            9 -> {
                kc.SourceReader.read(target as kc.SourceReader)
            }

            10 -> {
                // Wraps the host in a new action object rather than running anything now.
                kh.DispatchingAction(0, target as kh.ActionHost)
            }

            11 -> {
                // Returns the target as is, with no cast.
                target
            }

            12 -> {
                val fragment = target as EventsListFragment
                val viewModel = fragment.viewModel
                val pagination = viewModel.pagination
                // A page load starts only when pagination is known and it has a next link; on the
                // last page the next link is null, so nothing is launched.
                if (pagination != null) {
                    val next = pagination.links.next
                    if (next != null) {
                        CoroutineBuilders.launch(
                            viewModel.viewModelScope, null, null,
                            app.tracking.DispatchingSuspendBlock(10, viewModel, next, null), 3
                        )
                    }
                }

                Unit
            }

            13 -> {
                (target as ui.toggle.ToggleableCheckboxNode).run {
                    // Reports the opposite of the current checked value; the node's state changes
                    // only through the callback it was given.
                    onCheckedChange.invoke(!checked)
                }

                Unit
            }

            14 -> {
                // Opens a fixed attribution page, using the bottom sheet as the starting point.
                app.ui.util.BrowserLauncher.openUrl(
                    target as WeatherForecastBottomSheet,
                    "https://developer.apple.com/weatherkit/data-source-attribution/"
                )

                Unit
            }

            // Case 15 builds the fragment's NavController: it binds the lifecycle and view model
            // store, registers navigators, restores saved state, then sets the graph.
            15 -> {
                val fragment = target as NavHostFragment
                val context = fragment.context
                    ?: throw IllegalStateException("NavController cannot be created before the fragment is attached")
                val navController = NavController(context)
                val impl = navController.implReflect
                val lifecycleObserver = impl.lifecycleObserver
                val navigatorProvider = impl.navigatorProvider
                // Moves the lifecycle observer from any earlier owner to this fragment, so the
                // controller follows exactly one lifecycle.
                if (fragment != impl.lifecycleOwner) {
                    impl.lifecycleOwner?.lifecycle?.removeObserver(lifecycleObserver)
                    impl.lifecycleOwnerReflect = fragment
                    fragment.lifecycle.addObserver(lifecycleObserver)
                }
                val viewModelStore = fragment.viewModelStore
                // The view model has to be in place before any graph is set; with entries already
                // on the back queue, this throws instead.
                if (impl.viewModel != NavControllerViewModels.getInstance(viewModelStore)) {
                    if (!impl.backQueue.isEmpty()) {
                        throw IllegalStateException("ViewModelStore should be set before setGraph call")
                    }
                    impl.viewModel = NavControllerViewModels.getInstance(viewModelStore)
                }
                val dialogContext = fragment.requireContext()
                val dialogFragmentManager = fragment.childFragmentManager
                navigatorProvider.addNavigator(DialogFragmentNavigator(dialogContext, dialogFragmentManager))
                val fragmentContext = fragment.requireContext()
                val fragmentManager = fragment.childFragmentManager
                val id = fragment.id
                // An id of 0 or -1 means the fragment has no usable id, so fragments go into the
                // default container instead; for example, id 0 gives
                // R.id.nav_host_fragment_container.
                val containerId = if (id == 0 || id == -1) R.id.nav_host_fragment_container else id
                navigatorProvider.addNavigator(FragmentNavigator(fragmentContext, fragmentManager, containerId))

                // Restore the controller state saved by an earlier instance
                val bundle = fragment.savedStateRegistry
                    .consumeRestoredStateForKey("android-support-nav:fragment:navControllerState")
                // The restore steps run only when an earlier instance saved controller state under
                // this key; on a first start the bundle is null.
                if (bundle != null) {
                    // Setting the class loader lets the parcelable values stored in the bundle be
                    // read back.
                    bundle.classLoader = context.classLoader
                    val backStackStates = impl.backStackStates
                    impl.navigatorStateToRestore =
                        if (bundle.containsKey("android-support-nav:controller:navigatorState")) {
                            SavedStateReader.requireBundle("android-support-nav:controller:navigatorState", bundle)
                        } else {
                            null
                        }
                    impl.backStackToRestore =
                        if (bundle.containsKey("android-support-nav:controller:backStack")) {
                            SavedStateReader.requireBundleList("android-support-nav:controller:backStack", bundle)
                                .toTypedArray()
                        } else {
                            null
                        }
                    // Clears the saved back stacks first, so entries from the bundle are never
                    // mixed with older ones.
                    backStackStates.clear()
                    if (bundle.containsKey("android-support-nav:controller:backStackDestIds")
                        && bundle.containsKey("android-support-nav:controller:backStackIds")
                    ) {
                        val destIds = bundle.getIntArray("android-support-nav:controller:backStackDestIds")
                            ?: SavedStateErrors.keyNotFound("android-support-nav:controller:backStackDestIds")
                        val ids = bundle.getStringArrayList("android-support-nav:controller:backStackIds")
                            ?: SavedStateErrors.keyNotFound("android-support-nav:controller:backStackIds")
                        // Destination ids and entry ids are paired by position; an empty string
                        // entry id is stored as null.
                        var index = 0
                        for (destId in destIds) {
                            impl.backStackMap.put(destId, if (ids[index] != "") ids[index] else null)
                            index++
                        }
                    }
                    if (bundle.containsKey("android-support-nav:controller:backStackStates")) {
                        val stateIds = bundle.getStringArrayList("android-support-nav:controller:backStackStates")
                            ?: SavedStateErrors.keyNotFound("android-support-nav:controller:backStackStates")
                        for (stateId in stateIds) {
                            val key = "android-support-nav:controller:backStackStates:$stateId"
                            // A state id without its own key is skipped, and each restored stack
                            // keeps the saved order because every entry is appended at the end.
                            if (bundle.containsKey(key)) {
                                val states = SavedStateReader.requireBundleList(
                                    "android-support-nav:controller:backStackStates:$stateId", bundle
                                )
                                val entries = ArrayDeque<NavBackStackEntryState>(states.size)
                                for (state in states) {
                                    entries.addLast(NavBackStackEntryState(state))
                                }
                                backStackStates.put(stateId, entries)
                            }
                        }
                    }
                    val deepLinkHandled = bundle.getBoolean("android-support-nav:controller:deepLinkHandled", false)
                    // Reading the flag with both defaults tells a missing key from a stored false:
                    // a missing key gives false and then true, so the value becomes null and the
                    // controller gets false.
                    val restoredDeepLinkHandled: Boolean? =
                        if (!deepLinkHandled && bundle.getBoolean("android-support-nav:controller:deepLinkHandled", true)) {
                            null
                        } else {
                            deepLinkHandled
                        }
                    navController.deepLinkHandled = restoredDeepLinkHandled ?: false
                }
                // The providers are registered after reading the restored state, so the next save
                // writes this controller's state under the same keys.
                fragment.savedStateRegistry.registerSavedStateProvider(
                    "android-support-nav:fragment:navControllerState", StateProvider(1, navController)
                )
                val graphState = fragment.savedStateRegistry.consumeRestoredStateForKey("android-support-nav:fragment:graphId")
                if (graphState != null) {
                    // A graph id restored from saved state takes precedence over the one in the
                    // arguments, since it is read first.
                    fragment.graphIdReflect = graphState.getInt("android-support-nav:fragment:graphId")
                }
                fragment.savedStateRegistry.registerSavedStateProvider(
                    "android-support-nav:fragment:graphId", StateProvider(2, fragment)
                )
                val graphId = fragment.graphIdReflect
                // With no restored id, the graph comes from the arguments along with its start
                // arguments; if neither holds an id, the controller is returned without a graph.
                if (graphId != 0) {
                    impl.setGraph(navController.navInflater.inflate(graphId), null)
                } else {
                    val arguments = fragment.arguments
                    val argumentGraphId = arguments?.getInt("android-support-nav:fragment:graphId") ?: 0
                    val startDestinationArgs = arguments?.getBundle("android-support-nav:fragment:startDestinationArgs")
                    if (argumentGraphId != 0) {
                        impl.setGraph(navController.navInflater.inflate(argumentGraphId), startDestinationArgs)
                    }
                }

                navController
            }

            // Returns the race's coordinates as they are.
            16 -> (target as Race).coordinates

            17 -> {
                (target as mireria.RefreshableScreen).run {
                    // Asks the screen's view model to refresh and discards any result.
                    viewModel.refresh()
                }

                Unit
            }

            18 -> {
                (target as AnonymousProfileFragment).requireParentFragment()
            }

            19 -> {
                (target as GlobalProfileFragment).requireParentFragment()
            }

            20 -> {
                (target as ProfileFragment).viewModel.openProfileEdition()

                Unit
            }

            21 -> {
                // Opens the same attribution page as case 14, this time from the alert detail
                // sheet.
                app.ui.util.BrowserLauncher.openUrl(
                    target as WeatherAlertDetailBottomSheet,
                    "https://developer.apple.com/weatherkit/data-source-attribution/"
                )
                Unit
            }

            22 -> {
                val configuration = target as androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration
                // Makes a fresh factory on every call and creates a helper from the given
                // configuration.
                androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory().create(configuration)
            }

            // Another type-checking cast that returns the target unchanged.
            23 -> target as androidx.compose.ui.text.h_2

            24 -> {
                (target as app.dispatch6.ImageSourceFactory).createImageSource()
            }

            // The new axis state starts at offset 0 along the given orientation.
            25 -> app.dispatch6.AxisState(target as Orientation, 0.0f)

            // Records the clock's current instant when invoked, not when this object was built.
            26 -> ui.density.Timestamp((target as kotlinx.datetime.Clock).now())

            27 -> {
                (target as ParticipantDetailBeforeFragment).requireParentFragment()
            }

            28 -> {
                // Case 28 builds an error banner attached to the activity's content view.
                val activity = target as app.auth.BaseActivity
                val view = activity.findViewById<View>(android.R.id.content)
                val banner = app.util3.StatusBanners.make(view as ViewGroup)
                // The banner is reset before the message, icon and error styling are applied.
                banner.reset()
                val string = banner.view.context.getString(R.string.general_oops)
                val binding = banner.binding
                val message = binding.message
                message.visibility = View.VISIBLE
                message.text = string
                banner.setIcon(R.drawable.ic_close_shield)
                // The icon tint comes from the theme's error color attribute, resolved against
                // this activity.
                val color = AndroidUtils.resolveColor(activity, com.davemorrissey.labs.subscaleview.R.attr.colorError)
                binding.icon.setColorFilter(color)
                banner.errorStyle = true
                banner
            }

            else -> {
                // The last branch decodes a GIF from the decoder's source into an animated
                // drawable with the decoder's options.
                val decoder = target as nc.GifDecoder
                val source = decoder.source
                val options = decoder.options
                // The wrapped source is closed by use once the stream has been decoded, even when
                // decoding fails.
                val imageSource = SourceUtils.wrap(source, true)
                val movie = imageSource.use { Movie.decodeStream(it.source().inputStream()) }
                // A null movie or one with no positive width and height is treated as a failed
                // decode.
                if (movie == null || movie.width() <= 0 || movie.height() <= 0) {
                    throw IllegalStateException("Failed to decode GIF.")
                }
                // An opaque GIF may use RGB_565 if the options allow it; otherwise a hardware
                // config becomes ARGB_8888, since hardware bitmaps cannot be drawn into. For
                // example, a transparent GIF requested as HARDWARE gets ARGB_8888.
                val config = if (movie.isOpaque && (Images.getExtra(options, ImageRequests.allowRgb565) as Boolean)) {
                    Bitmap.Config.RGB_565
                } else if (AndroidUtils.isHardware(ImageRequests.resolveBitmapConfig(options))) {
                    Bitmap.Config.ARGB_8888
                } else {
                    Images.getExtra(options, ImageRequests.bitmapConfig) as Bitmap.Config
                }
                val drawable = coil3.gif.MovieDrawable(movie, config, options.scale)
                val repeatCountKey = GifExtras.repeatCount
                // -2 leaves the drawable's own repeat count untouched
                if ((Images.getExtra(options, repeatCountKey) as Number).toInt() != -2) {
                    val repeatCount = (Images.getExtra(options, repeatCountKey) as Number).toInt()
                    // -1 is the lowest accepted value; -3, for example, throws
                    // IllegalArgumentException here.
                    require(repeatCount >= -1) { "Invalid repeatCount: $repeatCount" }
                    drawable.setRepeatCount(repeatCount)
                }
                @Suppress("UNCHECKED_CAST")
                val onAnimationStart = Images.getExtra(options, GifExtras.onAnimationStart) as (() -> Any?)?
                @Suppress("UNCHECKED_CAST")
                val onAnimationEnd = Images.getExtra(options, GifExtras.onAnimationEnd) as (() -> Any?)?
                if (onAnimationStart != null || onAnimationEnd != null) {
                    drawable.callbacks.add(AnimationCallbacks(onAnimationStart, onAnimationEnd))
                }
                // When an animated transformation extra is present, decoding stops with a
                // ClassCastException, so the next line only ever clears the transformation.
                if (Images.getExtra(options, GifExtras.animatedTransformation) != null) {
                    throw ClassCastException()
                }
                drawable.setAnimatedTransformation(null)
                // Marks the pixel opacity as unchanged and no transformation as applied, then
                // invalidates so the drawable redraws with these settings.
                drawable.pixelOpacity = PixelOpacity.UNCHANGED
                drawable.transformationApplied = false
                drawable.invalidateSelf()
                // Returns the drawable wrapped as an image, with the flag set to false.
                kc.DecodeResult(Images.asImage(drawable), false)
            }
        }
    }
}
