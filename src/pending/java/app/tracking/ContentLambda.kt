/*
 * Dispatches on a stored integer kind to one of many two-argument bodies. Most are composable
 * content blocks that receive a ComposeContextImpl or ComposeContext and an Int of changed flags;
 * kinds 5, 9 and 12 are plain callbacks over other argument types. The two values captured at
 * construction, p1 and p2, supply the screen state, fragment or view model a body needs, while
 * invoke's own arguments supply the composer and flags. A typical composable body returns early
 * through skipToGroupEnd when allowed to skip. It then reads remembered slots in a fixed order,
 * rebuilding a callback only when its key changed or the slot is empty, and hands state and
 * callbacks to a screen composable. Remembered slots and replace groups are matched by position,
 * so each body must keep the same order of rememberedValue, startReplaceGroup and end calls across
 * recompositions.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.tracking

import android.content.Context
import android.graphics.drawable.Drawable

import androidx.compose.material.j4_2
import androidx.compose.material.n2_2
import androidx.compose.material.b
import platform.AndroidLocals as AndroidCompositionLocals_androidKt
import androidx.compose.ui.unit.LayoutDirection

import com.google.android.gms.internal.measurement.b5_2

import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

import kotlin.NoWhenBranchMatchedException
import kotlin.jvm.internal.Ref

import app.ui.DispatchingThunk as SheetAction
import articles.ArticleScreens
import articles.ArticleState
import articles.FeaturedArticleAction
import articles.GeneralArticleAction
import categories.CategoryArgs
import categories.NullaryRef
import chartdata.SeriesKey
import chartdata.ViewportBounds
import chartmodel.ChartModelProducer
import chartscope.ChartExtras
import chartstate.ChartScrollState
import cheermessage.CheerMessageScreen
import cheermessage.CheerMessageState
import cheermessage.recipientName
import cheermessage.attachments
import cheermessage.suggestions
import cheermessage.showSettingsDialog
import app.chat2.ConversationViewModel as CheerMessageViewModel
import cheermessage.NullaryReference
import collections.EmptyItems
import collections.Sizes
import colors.ColorValue
import comparechart.ComparedParticipant
import comparechart.CompareState
import comparechart.UnaryRef
import comparewith.CompareWithScreen
import comparewith.CompareWithState
import app.compare2.CompareWithViewModel
import comparison.ComparisonViewModel
import composemessage.ComposeMessageScreen
import composemessage.ComposeMessageState
import app.compose2.ComposeMessageViewModel
import contextmenu.MenuState
import decorations.IconBox
import descriptors.Element
import descriptors.NamedElement
import app.lambda.DispatchLambda as DialogContent
import effects.TimingRefresh
import fanhubtabs.MibenixTabs
import flows.StateCollectors
import funcrefs.UnaryReference
import functions.Action0
import functions.Action1
import functions.Action2
import geo.BoundsPacker
import graphics.VectorImage
import app.participants2.ActionHandler as FragmentCallback
import lambdas.ComposableLambdas
import layout.AlignScope
import layout.BoxLayouts
import layout.Insets
import layout.Sizing
import app.screen.ActionDispatcher as SheetListener
import listeners.TabLabel
import loading.LoadingOverlay
import mapactions.NullaryAction
import mapscompose.CameraState
import mapscompose.MapApplier
import mapscompose.MapLocals
import mapscompose.MapNodeSetters
import mapscompose.MapNodeUpdater
import mapscompose.MapPropertiesState
import mapui.MapControls
import menudata.MenuData
import menudata.MenuDataProvider
import menuui.IconPainter
import menuui.MenuPopup
import models.ChartPoint
import models.DefaultBadge
import models.FollowedBadge
import models.ProfileBadge
import models.SplitTicker
import models.TextTicker
import models.split
import models.timestamp
import models.title
import models.subtitle
import models.imageUrl
import models.Ticker
import models.TrackingLoading
import models.current
import modifier.Alignments
import androidx.compose.ui.Modifier.Companion as EmptyModifier
import modifiers.Materializer
import modifiers.UiModifier
import palette.Palette
import participantcard.CardActions
import participantcard.CardContent
import participantdetail.LiveState
import participant.detail.ParticipantDetailViewModel
import profile.setup.ProfileState
import participantsheet.SheetContent
import runtime.ComposeContext
import runtime.ComposeContextImpl
import runtime.Composables
import runtime.EffectLambda
import runtime.MutableValue
import runtime.ReadableState
import runtime.Remembered
import settings.UserSettings
import app.event.EventTheme
import transforms.Transforms
import viewport.ViewportChange
import weatheralert.WeatherAlertScreen
import weatheralert.WeatherAlertState
import weatherforecast.WeatherForecastArgs
import weatherforecast.WeatherForecastScreen
import weatherforecast.WeatherForecastState
import weatherforecast.days
import weatherforecast.date
import weatherforecast.locationName
import weatherforecast.hourly
import weatherforecast.performance
import weatherforecast.sports
import weatherforecast.alerts
import weatherforecast.defaultDate
import weatherforecast.isPlus
import app.weather.forecast.WeatherDetailViewModel as WeatherForecastViewModel

import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.RaceState
import nu.veldezo.event_core.feature.article.FeaturedArticleFragment
import nu.veldezo.event_core.feature.article.GeneralArticleFragment
import nu.veldezo.event_core.feature.mibenix.MibenixTab
import nu.veldezo.event_core.feature.mibenix.message.ComposeMessageFragment
import nu.veldezo.event_core.feature.participant_detail.ParticipantDetailBottomSheetFragment
import nu.veldezo.event_core.feature.participant_detail.after.ParticipantDetailAfterFragment
import nu.veldezo.event_core.feature.participant_detail.before.ParticipantDetailBeforeFragment
import nu.veldezo.event_core.feature.participant_detail.cheermessage.ParticipantSendCheerMessageFragment
import nu.veldezo.event_core.feature.participant_detail.during.ParticipantDetailDuringFragment
import nu.veldezo.event_core.feature.plus.compare.add_participants.CompareWithFragment
import nu.veldezo.event_core.feature.plus.compare.category.CompareToCategoryFragment
import nu.veldezo.event_core.feature.tracking.MapViewMode
import nu.veldezo.event_core.feature.tracking.TrackingMapFragment
import trackingmap.TrackingMapViewModel
import nu.veldezo.event_core.feature.weather.WeatherForecastBottomSheet
import nu.veldezo.event_core.feature.weather.weather_alert.WeatherAlertDetailBottomSheet
import models.value
import chartscope.put
import weatheralert.alerts
import articles.isSubscribed
import composemessage.authorName
import composemessage.attachments

/** Runs one of several composable or callback bodies, chosen by [kind], with the two captured values. */
class ContentLambda(val kind: Int, val p1: Any?, val p2: Any?) : Action2 {

    /**
     * Takes the values as p1, p2, an ignored Int and then kind, and reorders them for the primary
     * constructor; for example (a, b, 0, 14) builds kind 14 with p1 = a and p2 = b.
     */
    constructor(p1: Any?, p2: Any?, unused: Int, kind: Int) : this(kind, p1, p2)

    /**
     * Builds kind 1 with the fragment in p1 and the ticker in p2, the same layout the kind 1
     * branch casts back; a null ticker is accepted and renders an empty group.
     */
    constructor(ticker: Ticker?, fragment: TrackingMapFragment) : this(1, fragment, ticker)

    /**
     * Kinds 20 and 22 to 26 go to the private render methods before the main when. Any kind
     * matched by neither when falls into the main when's else branch, which treats p1 as a
     * CompareToCategoryFragment. Apart from kinds 5, 9 and 12, the first argument is the composer
     * and the second the changed-flags Int. Every path that does not throw returns Unit, and a
     * value of the wrong type in any slot ends in a ClassCastException at its cast.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            25 -> return renderFeaturedArticle(p1, p2)
            26 -> return renderGeneralArticle(p1, p2)
            20 -> return renderParticipantTimes(p1, p2)
            22 -> return renderComposeMessage(p1, p2)
            23 -> return renderMessageText(p1, p2)
            24 -> return renderCompareParticipants(p1, p2)
        }
        when (this.kind) {
            0 -> {
                val mapFragment = this.p1 as TrackingMapFragment
                val backClicked = this.p2 as Action0
                val composer = p1 as ComposeContextImpl
                val flags = p2 as Int
                // shouldExecute receives the low flag bit and whether the low two bits differ from
                // 2. With flags = 2 it gets (0, false), so the composer may skip this body through
                // skipToGroupEnd. With flags = 3 it gets (1, true). The same check opens every
                // composable body below.
                if (!composer.shouldExecute(flags and 1, flags and 3 != 2)) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                // The view mode is collected as composition state from the view model's flow.
                // isLoading below is taken from trackingState.current() instead of being collected
                // through StateCollectors.
                val mapViewMode = StateCollectors.collect(mapFragment.trackingViewModel().mapViewMode, composer).value as MapViewMode
                val mapType = mapFragment.mapType
                val mapConfig = mapFragment.mapConfig
                val isLoading = mapFragment.trackingViewModel().trackingState.current() is TrackingLoading
                val holdToRemoveTickerState = mapFragment.holdToRemoveTicker
                // The three callbacks below occupy three consecutive remembered slots. Each one is
                // rebuilt when either the fragment instance or backClicked changes. They differ
                // only in the trailing 0, 1 and 2 given to MapControlCallback, and are passed in
                // that order as the view-mode, map-type and last Action1 arguments of
                // MapControls.controls.
                val m17 = composer.changedInstance(mapFragment) or composer.changed(backClicked)
                var it = composer.rememberedValue()
                if (m17 || it == Remembered.EMPTY) {
                    it = MapControlCallback(mapFragment, backClicked, 0).also { composer.updateRememberedValue(it) }
                }
                val mapViewModeChanged = it as Action1
                val m18 = composer.changedInstance(mapFragment) or composer.changed(backClicked)
                var it2 = composer.rememberedValue()
                if (m18 || it2 == Remembered.EMPTY) {
                    it2 = MapControlCallback(mapFragment, backClicked, 1).also { composer.updateRememberedValue(it) }
                }
                val mapTypeChanged = it2 as Action1
                val m19 = composer.changedInstance(mapFragment) or composer.changed(backClicked)
                var it3 = composer.rememberedValue()
                if (m19 || it3 == Remembered.EMPTY) {
                    it3 = MapControlCallback(mapFragment, backClicked, 2).also { composer.updateRememberedValue(it) }
                }
                MapControls.controls(mapViewMode, mapType, mapConfig, isLoading, holdToRemoveTickerState, mapViewModeChanged, mapTypeChanged, it3 as Action1, composer, 0, 0)
                return Unit
            }
            1 -> {
                val trackingModel = this.p2 as Ticker?
                val mapFragment = this.p1 as TrackingMapFragment
                val composer = p1 as ComposeContextImpl
                val flags = p2 as Int
                if (!composer.shouldExecute(flags and 1, flags and 3 != 2)) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                // Each ticker type gets its own replace group, so switching between a split
                // ticker, a text ticker and no ticker swaps groups instead of reusing the other
                // branch's slots. Both ticker branches remember a NullaryAction bound to the view
                // model's removeTicker. That action is rebuilt when trackingViewModel() returns a
                // different instance.
                if (trackingModel is SplitTicker) {
                    composer.startReplaceGroup(692441507)
                    val user = trackingModel.split
                    val team = trackingModel.timestamp
                    val flagService = mapFragment.trackingViewModel()
                    val m21 = composer.changedInstance(flagService)
                    var it = composer.rememberedValue()
                    if (m21 || it == Remembered.EMPTY) {
                        it = NullaryAction(0, flagService, TrackingMapViewModel::class.java, "removeTicker", "removeTicker()V", 0, 28).also { composer.updateRememberedValue(it) }
                    }
                    com.bumptech.glide.e_2.d(user, team, it as Action0, 0.0f, composer, 0, 8)
                    composer.end(false)
                    return Unit
                }
                // A text ticker passes its title, subtitle, imageUrl and timestamp together with
                // its own remembered removeTicker action. That action sits in a separate group
                // from the split ticker's.
                if (trackingModel is TextTicker) {
                    composer.startReplaceGroup(692797108)
                    val user2 = trackingModel.title
                    val team2 = trackingModel.subtitle
                    val trackingModelKind = trackingModel.imageUrl
                    val trackingModelId = trackingModel.timestamp
                    val flagService2 = mapFragment.trackingViewModel()
                    val m20 = composer.changedInstance(flagService2)
                    var it2 = composer.rememberedValue()
                    if (m20 || it2 == Remembered.EMPTY) {
                        it2 = NullaryAction(0, flagService2, TrackingMapViewModel::class.java, "removeTicker", "removeTicker()V", 0, 29).also { composer.updateRememberedValue(it) }
                    }
                    com.bumptech.glide.e_2.f(user2, team2, trackingModelKind, trackingModelId, 0.0f, it2 as Action0, composer, 0, 16)
                    composer.end(false)
                    return Unit
                }
                // A non-null ticker that is neither SplitTicker nor TextTicker closes an empty
                // group and then throws NoWhenBranchMatchedException. A null ticker records an
                // empty group and returns normally.
                if (trackingModel != null) {
                    composer.startReplaceGroup(299429686)
                    composer.end(false)
                    throw NoWhenBranchMatchedException()
                }
                composer.startReplaceGroup(693227791)
                composer.end(false)
                return Unit
            }
            2 -> {
                val state = this.p1 as MapPropertiesState
                // dialogDismissed holds state.cameraState. Its value is read twice: once for the
                // camera node setter and once for the MapLocals.camera provision after the node is
                // closed.
                val dialogDismissed = state.cameraState
                val callback = this.p2 as Action2
                val composer = p1 as ComposeContextImpl
                val flags = p2 as Int
                if (!composer.shouldExecute(flags and 1, flags and 3 != 2)) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                // The applier is cast to MapApplier to reach the map object and its mapView; the
                // node setters act on the map, and the accessibility flag acts on the view.
                val applier = composer.applier
                composer.startReplaceGroup(-1929098053)
                val mapApplier = applier as MapApplier
                val view = mapApplier.map
                val factoryView = mapApplier.mapView
                // When hideFromAccessibility holds true, the map view's importantForAccessibility
                // is set to 4; with false, this block does not touch the view.
                val hasError = state.hideFromAccessibility.value as Boolean
                if (hasError) {
                    factoryView.setImportantForAccessibility(4)
                }
                // Density and layout direction come from composition locals. Together with state
                // and the map instance they key the remembered node factory, and layout direction
                // is compared by its ordinal through changedInt.
                val parentDispatcher = composer.consume(locals.UiLocals.density) as units.ScreenDensity
                val layoutDirection = composer.consume(locals.UiLocals.layoutDirection) as LayoutDirection
                val m63 = composer.changed(state) or composer.changedInstance(view) or composer.changed(parentDispatcher) or composer.changedInt(layoutDirection.ordinal)
                var it = composer.rememberedValue()
                if (m63 || it == Remembered.EMPTY) {
                    it = com.bugsnag.android.z1_2(state, view, parentDispatcher, layoutDirection).also { composer.updateRememberedValue(it) }
                }
                val jsInterface = it as Action0
                if (applier !is MapApplier) {
                    Composables.invalidApplier()
                    throw NullPointerException()
                }
                // Opens the node group. On first insertion the remembered factory creates the
                // node; otherwise the existing node is reused, and the setters below push each
                // property onto it. The two end calls that follow close this node group (true) and
                // then the replace group opened earlier (false), in that order.
                composer.start(125, null, null, 1)
                composer.nodeExpected = true
                if (composer.inserting) composer.createNode(jsInterface) else composer.useNode()
                // Each MapNodeUpdater below is built with the same map instance and a distinct
                // integer; across these calls the integers 0 to 21 each appear once, pairing each
                // property value with its own updater.
                Composables.updateNodeValue(composer, parentDispatcher, MapNodeSetters.density)
                Composables.updateNodeValue(composer, layoutDirection, MapNodeSetters.layoutDirection)
                Composables.updateNodeValue(composer, state.contentDescription.value as String, MapNodeSetters.contentDescription)
                Composables.updateNodeValue(composer, state.contentPadding.value as Insets, MapNodeUpdater(view, 16))
                if (state.locationSource.value != null) {
                    throw ClassCastException()
                }
                Composables.setNodeValue(composer, null, MapNodeUpdater(view, 17))
                Composables.setNodeValue(composer, state.properties().let { false }, MapNodeUpdater(view, 18))
                Composables.setNodeValue(composer, state.properties().let { false }, MapNodeUpdater(view, 19))
                Composables.setNodeValue(composer, state.properties().latLngBounds, MapNodeUpdater(view, 20))
                Composables.setNodeValue(composer, state.properties().let { false }, MapNodeUpdater(view, 21))
                Composables.setNodeValue(composer, state.properties().let { null }, MapNodeUpdater(view, 0))
                Composables.setNodeValue(composer, state.properties().mapStyle, MapNodeUpdater(view, 1))
                Composables.setNodeValue(composer, state.properties().mapType, MapNodeUpdater(view, 2))
                Composables.setNodeValue(composer, state.properties().maxZoom, MapNodeUpdater(view, 3))
                Composables.setNodeValue(composer, state.properties().minZoom, MapNodeUpdater(view, 4))
                // The color scheme is read from a nullable Int state, so a null value is passed
                // through to its updater as is.
                Composables.setNodeValue(composer, state.colorScheme.value as Int?, MapNodeUpdater(view, 5))
                Composables.setNodeValue(composer, state.uiSettings().compassEnabled, MapNodeUpdater(view, 6))
                Composables.setNodeValue(composer, state.uiSettings().let { true }, MapNodeUpdater(view, 7))
                Composables.setNodeValue(composer, state.uiSettings().mapToolbarEnabled, MapNodeUpdater(view, 8))
                Composables.setNodeValue(composer, state.uiSettings().myLocationButtonEnabled, MapNodeUpdater(view, 9))
                Composables.setNodeValue(composer, state.uiSettings().rotationGesturesEnabled, MapNodeUpdater(view, 10))
                Composables.setNodeValue(composer, state.uiSettings().scrollGesturesEnabled, MapNodeUpdater(view, 11))
                Composables.setNodeValue(composer, state.uiSettings().let { true }, MapNodeUpdater(view, 12))
                Composables.setNodeValue(composer, state.uiSettings().tiltGesturesEnabled, MapNodeUpdater(view, 13))
                Composables.setNodeValue(composer, state.uiSettings().zoomControlsEnabled, MapNodeUpdater(view, 14))
                Composables.setNodeValue(composer, state.uiSettings().zoomGesturesEnabled, MapNodeUpdater(view, 15))
                // The camera state is applied after the map type, zoom limits and UI settings have
                // been set on the node.
                Composables.updateNodeValue(composer, dialogDismissed.value as CameraState, MapNodeSetters.cameraState)
                composer.end(true)
                composer.end(false)
                com.bumptech.glide.d_2.c(composer, 0)
                // Provides the current CameraState under MapLocals.camera and runs the captured
                // Action2 as content, so composables inside see the same camera value that was
                // just set on the node.
                Composables.provideLocal(MapLocals.camera.provides(dialogDismissed.value as CameraState), callback, composer, 8)
                return Unit
            }
            3 -> {
                val updateFocus = this.p1 as kotlin.jvm.internal.n_2
                val focusOptions = this.p2 as Action0
                val composer = p1 as ComposeContext
                (p2 as Int)
                // Kinds 3, 4, 17, 18 and 21 are forwarding bodies. They cast the incoming flags
                // but pass Composables.updateChangedFlags(...) of a constant instead. A null or
                // non-Int second argument still fails at the cast.
                com.bumptech.glide.d_2.a(updateFocus, focusOptions, composer, Composables.updateChangedFlags(1))
                return Unit
            }
            4 -> {
                val triggerUpdate = this.p1 as UiModifier
                val onFilterChange = this.p2 as VectorImage
                val composer = p1 as ComposeContext
                (p2 as Int)
                // Same forwarding shape as kind 3: the captured modifier and vector image go to
                // IconBox.render with updateChangedFlags(1).
                IconBox.render(triggerUpdate, onFilterChange, composer, Composables.updateChangedFlags(1))
                return Unit
            }
            11 -> {
                val contentAlpha = this.p1 as WeatherAlertState
                val onInputModeChange = this.p2 as WeatherAlertDetailBottomSheet
                val composer = p1 as ComposeContextImpl
                val bottomPadding = p2 as Int
                if (!composer.shouldExecute(bottomPadding and 1, bottomPadding and 3 != 2)) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                // Both sheet callbacks are keyed on the WeatherAlertDetailBottomSheet instance. A
                // SheetListener built with 10 is the one-argument callback, and a SheetAction
                // built with 21 is the no-argument one. Both are passed after the state's alerts.
                val alertContent = contentAlpha.alerts
                val m44 = composer.changedInstance(onInputModeChange)
                var it = composer.rememberedValue()
                if (m44 || it == Remembered.EMPTY) {
                    it = SheetListener(10, onInputModeChange).also { composer.updateRememberedValue(it) }
                }
                val dialogState = it as Action1
                val m45 = composer.changedInstance(onInputModeChange)
                var it2 = composer.rememberedValue()
                if (m45 || it2 == Remembered.EMPTY) {
                    it2 = SheetAction(21, onInputModeChange).also { composer.updateRememberedValue(it) }
                }
                val settingsListener = it2 as Action0
                WeatherAlertScreen.content(alertContent, dialogState, settingsListener, composer, 0)
                return Unit
            }
            5 -> {
                val onViewportUpdated = this.p1 as Action1?
                val triggerRedraw = this.p2 as Action2
                // Here the two arguments are a ViewportChange and a Float rather than a composer
                // and flags.
                val context = p1 as ViewportChange
                val scale = p2 as Float
                // The optional listener receives the change's bounds, packed by BoundsPacker and
                // wrapped in ViewportBounds. triggerRedraw runs whether or not that listener
                // exists, with the scale first and the change second, the reverse of this method's
                // argument order.
                if (onViewportUpdated != null) {
                    val bounds = context.bounds
                    val googleBounds = BoundsPacker.pack(bounds)
                    onViewportUpdated.invoke(ViewportBounds(googleBounds))
                }
                triggerRedraw.invoke(scale, context)
                return Unit
            }
            6 -> {
                val contentScrollState = this.p1 as ParticipantDetailBottomSheetFragment
                // sheetPeekHeight is the fragment's detailViewModel holder. Its value is cast to
                // ParticipantDetailViewModel separately for profileState and liveState.
                val sheetPeekHeight = contentScrollState.detailViewModel
                val participantsVisibility = this.p2 as RaceState
                val composer = p1 as ComposeContextImpl
                val flags = p2 as Int
                if (!composer.shouldExecute(flags and 1, flags and 3 != 2)) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                val participantProfileState = StateCollectors.collect((sheetPeekHeight.value as ParticipantDetailViewModel).profileState, composer).value as ProfileState
                // The shortcuts flow from participantsViewModel() is collected with EmptyItems as
                // its initial value before any emission arrives.
                val contentScrollState2 = StateCollectors.collectWithInitial(contentScrollState.participantsViewModel().shortcuts, EmptyItems, composer).value as List<*>
                val participantState = StateCollectors.collect((sheetPeekHeight.value as ParticipantDetailViewModel).liveState, composer).value as LiveState
                // Nothing is emitted while the profile state has no items. Once it has items, a
                // side effect is registered with the shortcuts list as its key. Its remembered
                // Action2 is built from the fragment and the list and rebuilt when either instance
                // changes. EventTheme then wraps a remembered SheetContent lambda holding the
                // profile state, shortcuts, race state and live state.
                if (participantProfileState.items.isNotEmpty()) {
                    val m22 = composer.changedInstance(contentScrollState) or composer.changedInstance(contentScrollState2)
                    var it = composer.rememberedValue()
                    if (m22 || it == Remembered.EMPTY) {
                        it = androidx.lifecycle.j_2(19, contentScrollState, contentScrollState2, null).also { composer.updateRememberedValue(it) }
                    }
                    Composables.sideEffect(composer, contentScrollState2, it as Action2)
                    EventTheme.content(
                        null,
                        false,
                        null,
                        ComposableLambdas.rememberLambda(-1336884264, SheetContent(participantProfileState, contentScrollState2, participantsVisibility, participantState, 3), composer),
                        composer,
                        3072,
                        7
                    )
                }
                return Unit
            }
            7 -> {
                val cornerRadius = this.p1 as Float?
                val color = this.p2 as ColorValue?
                val composer = p1 as ComposeContextImpl
                val flags = p2 as Int
                if (!composer.shouldExecute(flags and 1, flags and 3 != 2)) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                // The modifier is rotated by cornerRadius, or by 0 when that value is null.
                val shape = Transforms.rotate(EmptyModifier, cornerRadius ?: 0f)
                val trackColor = androidx.camera.core.impl.utils.executor.h_2.n()
                val tint: Long
                // Without an explicit color, the tint comes from two composition locals: the
                // packed bits of a ColorValue and a Number converted to Float go through
                // ColorValue.withAlpha, with 14 passed through. With a color, its packed value is
                // used as is. Each branch sits in its own replace group, so switching between a
                // null and a non-null color swaps groups.
                if (color == null) {
                    composer.startReplaceGroup(-1193888586)
                    tint = ColorValue.withAlpha(
                        (composer.consume(androidx.compose.material.y0_2.a) as ColorValue).packed,
                        (composer.consume(androidx.compose.material.w0_2.a) as Number).toFloat(),
                        14
                    )
                    composer.end(false)
                } else {
                    composer.startReplaceGroup(-1193889671)
                    composer.end(false)
                    tint = color.packed
                }
                n2_2.b(trackColor, null, shape, tint, composer, 48, 0)
                return Unit
            }
            8 -> {
                // weatherAlertDetailBottomSheet holds the WeatherForecastState and sport holds the
                // WeatherForecastBottomSheet, whose forecastArgs and forecastViewModel holders are
                // read through .value where needed.
                val weatherAlertDetailBottomSheet = this.p1 as WeatherForecastState
                val sport = this.p2 as WeatherForecastBottomSheet
                val sportDrawerListener = sport.forecastArgs
                val type = sport.forecastViewModel
                val composer = p1 as ComposeContextImpl
                val flags = p2 as Int
                if (!composer.shouldExecute(flags and 1, flags and 3 != 2)) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                // Builds a fill-size layout node by hand with a top-start measure policy. The
                // steps run in a fixed order: start the reusable node, create or reuse it, then
                // set the measure policy, locals, compound key hash, node block and materialized
                // modifier. The article renderers follow the same sequence, and composer.end(true)
                // at the end of this branch closes the node.
                val fillModifier = Sizing.fillMax
                val measurePolicy = BoxLayouts.measurePolicy(Alignments.topStart, false)
                val keyHash = composer.compoundKeyHash.hashCode()
                val localMap = composer.currentCompositionLocalMap()
                val materialized = Materializer.materialize(composer, fillModifier)
                val factory = androidx.compose.ui.node.g_2.b
                composer.startReusableNode()
                if (composer.inserting) composer.createNode(factory) else composer.useNode()
                Composables.setNodeValue(composer, measurePolicy, androidx.compose.ui.node.g_2.g)
                Composables.setNodeValue(composer, localMap, androidx.compose.ui.node.g_2.f)
                Composables.setNodeHash(composer, keyHash, androidx.compose.ui.node.g_2.j)
                Composables.applyNodeBlock(composer, androidx.compose.ui.node.g_2.k)
                Composables.setNodeValue(composer, materialized, androidx.compose.ui.node.g_2.d)
                // An empty days list shows j4_2.b centered, with the primary palette color, in
                // place of the forecast; that branch reads no remembered slots.
                if (weatherAlertDetailBottomSheet.days.isEmpty()) {
                    composer.startReplaceGroup(2067144824)
                    val center = Alignments.center
                    val indicatorModifier = AlignScope.align(EmptyModifier, center)
                    j4_2.b(0.0f, 0, 0, 28, Palette.primary(composer), 0L, composer, indicatorModifier)
                    composer.end(false)
                } else {
                    composer.startReplaceGroup(2067506284)
                    // The scroll state and model producer are remembered without a key. Each is
                    // created on the first composition of this branch and kept while the group
                    // stays.
                    var scrollState = composer.rememberedValue()
                    if (scrollState == Remembered.EMPTY) {
                        scrollState = ChartScrollState()
                        composer.updateRememberedValue(scrollState)
                    }
                    val chartScrollState = scrollState as ChartScrollState
                    var producer = composer.rememberedValue()
                    if (producer == Remembered.EMPTY) {
                        producer = ChartModelProducer()
                        composer.updateRememberedValue(producer)
                    }
                    val modelProducer = producer as ChartModelProducer
                    val days = weatherAlertDetailBottomSheet.days
                    val selectedOption = weatherAlertDetailBottomSheet.option
                    // The load effect object is rebuilt when the state, scroll state or producer
                    // instance changes, and keyedEffect restarts it when days or the selected
                    // option changes.
                    val loadChanged = composer.changedInstance(weatherAlertDetailBottomSheet) or composer.changedInstance(chartScrollState) or composer.changedInstance(modelProducer)
                    var loadEffect = composer.rememberedValue()
                    if (loadChanged || loadEffect == Remembered.EMPTY) {
                        loadEffect = EffectLambda(weatherAlertDetailBottomSheet, chartScrollState, modelProducer, null, 22)
                        composer.updateRememberedValue(loadEffect)
                    }
                    Composables.keyedEffect(days, selectedOption, loadEffect as Action2, composer)
                    val date = weatherAlertDetailBottomSheet.date
                    // An empty date string falls back to the args' defaultDate. Either string must
                    // parse as ISO_OFFSET_DATE_TIME, or ZonedDateTime.parse throws
                    // DateTimeParseException during composition. A value with a time and an offset
                    // parses, while a bare calendar date without an offset throws.
                    val time = ZonedDateTime.parse(
                        if (date.length == 0) (sportDrawerListener.value as WeatherForecastArgs).defaultDate else date,
                        DateTimeFormatter.ISO_OFFSET_DATE_TIME
                    )
                    val locationName = weatherAlertDetailBottomSheet.locationName
                    val forecastDays = weatherAlertDetailBottomSheet.days
                    val selectedIndex = weatherAlertDetailBottomSheet.selectedIndex
                    // The three view model callbacks each read forecastViewModel.value afresh and
                    // are rebuilt when that instance changes. They wrap
                    // updateSelectedPerformanceForecastSport, updateHourlyForecastSelection and
                    // updateSelectedDay, and are passed as the sport, hourly and day callbacks.
                    val viewModel = type.value as WeatherForecastViewModel
                    val m30 = composer.changedInstance(viewModel)
                    var it = composer.rememberedValue()
                    if (m30 || it == Remembered.EMPTY) {
                        it = UnaryRef(
                            1,
                            viewModel,
                            WeatherForecastViewModel::class.java,
                            "updateSelectedPerformanceForecastSport",
                            "updateSelectedPerformanceForecastSport(Lnu/veldezo/event_core/feature/weather/WeatherForecastSport;)V",
                            0,
                            18
                        ).also { composer.updateRememberedValue(it) }
                    }
                    val updateSport = it
                    val viewModel1 = type.value as WeatherForecastViewModel
                    val m31 = composer.changedInstance(viewModel1)
                    var it2 = composer.rememberedValue()
                    if (m31 || it2 == Remembered.EMPTY) {
                        it2 = UnaryRef(
                            1,
                            viewModel1,
                            WeatherForecastViewModel::class.java,
                            "updateHourlyForecastSelection",
                            "updateHourlyForecastSelection(Lnu/veldezo/event_core/feature/weather/WeatherForecastOption;)V",
                            0,
                            19
                        ).also { composer.updateRememberedValue(it) }
                    }
                    val updateHourly = it2
                    val forecastSport = weatherAlertDetailBottomSheet.sport
                    val forecastOption = weatherAlertDetailBottomSheet.option
                    val hourly = weatherAlertDetailBottomSheet.hourly
                    val performance = weatherAlertDetailBottomSheet.performance
                    val sports = weatherAlertDetailBottomSheet.sports
                    // The temperature unit is read from UserSettings on every composition of this
                    // branch, not remembered.
                    val temperature = UserSettings.temperatureUnit()
                    val viewModel2 = type.value as WeatherForecastViewModel
                    val m32 = composer.changedInstance(viewModel2)
                    var it3 = composer.rememberedValue()
                    if (m32 || it3 == Remembered.EMPTY) {
                        it3 = UnaryRef(
                            1,
                            viewModel2,
                            WeatherForecastViewModel::class.java,
                            "updateSelectedDay",
                            "updateSelectedDay(Ljava/time/ZonedDateTime;)V",
                            0,
                            20
                        ).also { composer.updateRememberedValue(it) }
                    }
                    val updateDay = it3
                    val isPlus = (sportDrawerListener.value as WeatherForecastArgs).isPlus
                    val alerts = weatherAlertDetailBottomSheet.alerts
                    val updateSportAction = updateSport as Action1
                    val updateHourlyAction = updateHourly as Action1
                    // The sheet's own callbacks are keyed on the bottom sheet instance. A
                    // SheetAction built with 14 is the no-argument action, and a SheetListener
                    // built with 4 is the one-argument callback passed right after the day
                    // callback.
                    val m33 = composer.changedInstance(sport)
                    var it4 = composer.rememberedValue()
                    if (m33 || it4 == Remembered.EMPTY) {
                        it4 = SheetAction(14, sport).also { composer.updateRememberedValue(it) }
                    }
                    val sheetAction = it4 as Action0
                    val updateDayAction = updateDay as Action1
                    val m34 = composer.changedInstance(sport)
                    var it5 = composer.rememberedValue()
                    if (m34 || it5 == Remembered.EMPTY) {
                        it5 = SheetListener(4, sport).also { composer.updateRememberedValue(it) }
                    }
                    // The argument order is fixed by WeatherForecastScreen.content. It runs scroll
                    // state, parsed time, location, days, selected index and sports, then the
                    // sport and hourly callbacks, current selections, hourly and performance data,
                    // producer, unit, sheet and day callbacks, isPlus and alerts.
                    WeatherForecastScreen.content(
                        chartScrollState,
                        time,
                        locationName,
                        forecastDays,
                        selectedIndex,
                        sports,
                        updateSportAction,
                        updateHourlyAction,
                        forecastSport,
                        forecastOption,
                        hourly,
                        performance,
                        modelProducer,
                        temperature,
                        sheetAction,
                        updateDayAction,
                        it5 as Action1,
                        isPlus,
                        alerts,
                        composer,
                        0
                    )
                    composer.end(false)
                }
                // Closes the layout node opened by startReusableNode; the replace group of either
                // branch has already been closed by then.
                composer.end(true)
                return Unit
            }
            9 -> {
                val listener = this.p2 as SeriesKey
                val drawerState = this.p1 as List<*>
                // A plain callback: the first argument is the ChartExtras target, and the captured
                // list holds ChartPoint items. Every point's value is put under the same captured
                // SeriesKey, in list order, and an empty list puts nothing. A non-ChartPoint item
                // throws at its cast after earlier items have already been put.
                val drawerContent = p1 as ChartExtras
                val results = ArrayList<Unit>(Sizes.sizeOrDefault(drawerState, 10))
                for (item in drawerState) {
                    drawerContent.put(listener, (item as ChartPoint).value)
                    results.add(Unit)
                }
                return Unit
            }
            10 -> {
                val sportsFilter = this.p2 as ParticipantDetailAfterFragment
                val sportSelectorItems = this.p1 as List<*>
                val composer = p1 as ComposeContextImpl
                val flags = p2 as Int
                if (!composer.shouldExecute(flags and 1, flags and 3 != 2)) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                // Kinds 10, 13 and 15 share this shape for the after, before and during detail
                // fragments. A one-argument reference to the fragment's openPersonalUrl, rebuilt
                // when the fragment instance changes, is passed with the captured list to b5_2.c.
                val m15 = composer.changedInstance(sportsFilter)
                var it = composer.rememberedValue()
                if (m15 || it == Remembered.EMPTY) {
                    it = UnaryRef(1, sportsFilter, ParticipantDetailAfterFragment::class.java, "openPersonalUrl", "openPersonalUrl(Lnu/veldezo/event_core/data/model/ListShortcut;)V", 0, 22).also { composer.updateRememberedValue(it) }
                }
                b5_2.c(null, sportSelectorItems, it as Action1, composer, 0)
                return Unit
            }
            12 -> {
                // A plain callback: it writes the incoming NamedElement into the captured array at
                // the shared counter, then advances the counter, so successive calls fill slots in
                // call order. For example, a counter of 3 writes slot 3 and leaves 4. The first
                // argument is not read, and a counter past the array's end throws
                // ArrayIndexOutOfBoundsException.
                val queriesArray = this.p1 as Array<Element>
                val index = this.p2 as Ref.IntRef
                val queriesList = p2 as NamedElement
                queriesArray[index.element++] = queriesList
                return Unit
            }
            13 -> {
                val sportsFilter = this.p2 as ParticipantDetailBeforeFragment
                val sportSelectorItems = this.p1 as List<*>
                val composer = p1 as ComposeContextImpl
                val flags = p2 as Int
                if (!composer.shouldExecute(flags and 1, flags and 3 != 2)) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                val m14 = composer.changedInstance(sportsFilter)
                var it = composer.rememberedValue()
                if (m14 || it == Remembered.EMPTY) {
                    it = UnaryRef(1, sportsFilter, ParticipantDetailBeforeFragment::class.java, "openPersonalUrl", "openPersonalUrl(Lnu/veldezo/event_core/data/model/ListShortcut;)V", 0, 25).also { composer.updateRememberedValue(it) }
                }
                b5_2.c(null, sportSelectorItems, it as Action1, composer, 0)
                return Unit
            }
            14 -> {
                // cheerMessageViewModel holds the CheerMessageState that supplies the displayed
                // fields, and cheerMessageItems holds the fragment. cheerViewModel() is called
                // again for each callback, so each key check compares that call's current result.
                val cheerMessageViewModel = this.p1 as CheerMessageState
                val cheerMessageItems = this.p2 as ParticipantSendCheerMessageFragment
                val composer = p1 as ComposeContextImpl
                val flags = p2 as Int
                if (!composer.shouldExecute(flags and 1, flags and 3 != 2)) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                val message = cheerMessageViewModel.message
                val recipientName = cheerMessageViewModel.recipientName
                val attachments = cheerMessageViewModel.attachments
                val visibility = cheerMessageViewModel.visibility
                val suggestions = cheerMessageViewModel.suggestions
                // Message, visibility and addMessage callbacks are keyed on the cheer view model
                // instance. Close and mibenix navigation are keyed on the fragment.
                val viewModel = cheerMessageItems.cheerViewModel()
                val m40 = composer.changedInstance(viewModel)
                var it = composer.rememberedValue()
                if (m40 || it == Remembered.EMPTY) {
                    it = UnaryRef(1, viewModel, CheerMessageViewModel::class.java, "onMessageChanged", "onMessageChanged(Ljava/lang/String;)V", 0, 27).also { composer.updateRememberedValue(it) }
                }
                val onMessageChanged = it
                val viewModel1 = cheerMessageItems.cheerViewModel()
                val m41 = composer.changedInstance(viewModel1)
                var it2 = composer.rememberedValue()
                if (m41 || it2 == Remembered.EMPTY) {
                    it2 = UnaryRef(
                        1,
                        viewModel1,
                        CheerMessageViewModel::class.java,
                        "onVisibilityChanged",
                        "onVisibilityChanged(Lnu/veldezo/event_core/data/model/MessageVisibility;)V",
                        0,
                        28
                    ).also { composer.updateRememberedValue(it) }
                }
                val onVisibilityChanged = it2
                val viewModel3 = cheerMessageItems.cheerViewModel()
                val m42 = composer.changedInstance(viewModel3)
                var it3 = composer.rememberedValue()
                if (m42 || it3 == Remembered.EMPTY) {
                    // addMessage is a no-argument reference, unlike the two one-argument
                    // references above. All five callbacks are read from five consecutive
                    // remembered slots in the order message, visibility, add, navigate, close.
                    it3 = NullaryCall(0, viewModel3, CheerMessageViewModel::class.java, "addMessage", "addMessage()V", 0, 27).also { composer.updateRememberedValue(it) }
                }
                val addMessage = it3
                val m43 = composer.changedInstance(cheerMessageItems)
                var it4 = composer.rememberedValue()
                if (m43 || it4 == Remembered.EMPTY) {
                    it4 = NullaryCall(
                        0,
                        cheerMessageItems,
                        ParticipantSendCheerMessageFragment::class.java,
                        "navigateToParticipantMibenix",
                        "navigateToParticipantMibenix()V",
                        0,
                        28
                    ).also { composer.updateRememberedValue(it) }
                }
                val navigateToMibenix = it4
                val m47 = composer.changedInstance(cheerMessageItems)
                var it5 = composer.rememberedValue()
                if (m47 || it5 == Remembered.EMPTY) {
                    it5 = NullaryCall(0, cheerMessageItems, ParticipantSendCheerMessageFragment::class.java, "close", "close()V", 0, 29).also { composer.updateRememberedValue(it) }
                }
                val close = it5
                // CheerMessageScreen.content takes message, recipientName, visibility, suggestions
                // and attachments, then the callbacks in the order change message, add, change
                // visibility, close and navigate.
                CheerMessageScreen.content(
                    message,
                    recipientName,
                    visibility,
                    suggestions,
                    attachments,
                    onMessageChanged as Action1,
                    addMessage as Action0,
                    onVisibilityChanged as Action1,
                    close as Action0,
                    navigateToMibenix as Action0,
                    composer,
                    0
                )
                // The settings dialog is composed only while showSettingsDialog is true. Its
                // replace group key differs from the else branch, so the slots remembered inside
                // belong to that group alone. The single end call after the if closes whichever
                // group was started.
                if (cheerMessageViewModel.showSettingsDialog) {
                    composer.startReplaceGroup(-1760206303)
                    // The sheet state and a dismiss reference to the view model's
                    // onDismissSettingsDialog are remembered inside the dialog group. The
                    // container color comes from a composition local, and the dialog content is a
                    // remembered DialogContent built with 12, the state and the fragment.
                    val sheetState = androidx.compose.material3.p1_2.f(6, 2, composer)
                    val viewModel4 = cheerMessageItems.cheerViewModel()
                    val m48 = composer.changedInstance(viewModel4)
                    var it6 = composer.rememberedValue()
                    if (m48 || it6 == Remembered.EMPTY) {
                        it6 = NullaryReference(0, viewModel4, CheerMessageViewModel::class.java, "onDismissSettingsDialog", "onDismissSettingsDialog()V", 0, 0).also { composer.updateRememberedValue(it) }
                    }
                    val dismissDialog = it6
                    val containerColor = (composer.consume(androidx.compose.material.t0_2.a) as androidx.compose.material.r0_2).b()
                    androidx.compose.material3.p1_2.a(
                        dismissDialog as Action0,
                        null,
                        sheetState,
                        0.0f,
                        false,
                        null,
                        containerColor,
                        0L,
                        0.0f,
                        0L,
                        null,
                        null,
                        null,
                        ComposableLambdas.rememberLambda(-1563561863, DialogContent(12, cheerMessageViewModel, cheerMessageItems), composer),
                        composer,
                        0
                    )
                } else {
                    composer.startReplaceGroup(-1763123806)
                }
                composer.end(false)
                return Unit
            }
            15 -> {
                val sportsFilter = this.p2 as ParticipantDetailDuringFragment
                val sportSelectorItems = this.p1 as List<*>
                val composer = p1 as ComposeContextImpl
                val flags = p2 as Int
                if (!composer.shouldExecute(flags and 1, flags and 3 != 2)) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                val m13 = composer.changedInstance(sportsFilter)
                var it = composer.rememberedValue()
                if (m13 || it == Remembered.EMPTY) {
                    it = UnaryReference(1, sportsFilter, ParticipantDetailDuringFragment::class.java, "openPersonalUrl", "openPersonalUrl(Lnu/veldezo/event_core/data/model/ListShortcut;)V", 0, 0).also { composer.updateRememberedValue(it) }
                }
                b5_2.c(null, sportSelectorItems, it as Action1, composer, 0)
                return Unit
            }
            16 -> {
                val editModes = this.p1 as MenuState
                val editModesNodes = this.p2 as MenuDataProvider
                val composer = p1 as ComposeContextImpl
                val bottomPadding = p2 as Int
                if (!composer.shouldExecute(bottomPadding and 1, bottomPadding and 3 != 2)) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                // The menu data is exposed through a value derived from MenuState.data. That value
                // is remembered and rebuilt when editModes changes by equality (changed, not
                // changedInstance), and its value is read at the MenuPopup call.
                val m46 = composer.changed(editModes)
                var it = composer.rememberedValue()
                if (m46 || it == Remembered.EMPTY) {
                    it = Composables.derivedOf(NullaryReference(0, editModes, MenuState::class.java, "data", "data()Landroidx/compose/foundation/text/contextmenu/data/TextContextMenuData;", 0, 11))
                        .also { composer.updateRememberedValue(it) }
                }
                MenuPopup.show(editModesNodes, (it as ReadableState).value as MenuData, composer, 0)
                return Unit
            }
            17 -> {
                val editText = this.p1 as MenuDataProvider
                val defaultModes = this.p2 as MenuData
                val composer = p1 as ComposeContext
                (p2 as Int)
                // Forwards the captured provider and menu data to MenuPopup.show with
                // updateChangedFlags(1).
                MenuPopup.show(editText, defaultModes, composer, Composables.updateChangedFlags(1))
                return Unit
            }
            18 -> {
                val view = this.p1 as IconPainter
                val observedView = this.p2 as Drawable
                val composer = p1 as ComposeContext
                (p2 as Int)
                // Forwards the captured drawable to IconPainter.draw with updateChangedFlags(49)
                // in place of the incoming flags.
                view.draw(observedView, composer, Composables.updateChangedFlags(49))
                return Unit
            }
            19 -> {
                val tabs = this.p1 as MibenixTab
                val onTabSelected = this.p2 as Action1
                val composer = p1 as ComposeContextImpl
                val flags = p2 as Int
                if (!composer.shouldExecute(flags and 1, flags and 3 != 2)) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                // One tab is added per MibenixTab entry, in declaration order. A tab is selected
                // when it equals the captured tab.
                for (tab in MibenixTab.entries) {
                    // Each tab gets its own remembered TabLabel lambda built with 25 and that tab,
                    // and all tabs share the captured onTabSelected callback and
                    // MibenixTabs.indicator.
                    MibenixTabs.tab(tab, tabs == tab, onTabSelected, ComposableLambdas.rememberLambda(-1936651782, TabLabel(25, tab), composer), MibenixTabs.indicator, composer, 27648)
                }
                return Unit
            }
            21 -> {
                val radius = this.p1 as UiModifier
                val callback = this.p2 as List<*>
                val preferences = p1 as ComposeContext
                (p2 as Int)
                // Forwards the captured modifier and list to MapControls.legend with
                // updateChangedFlags(1).
                MapControls.legend(radius, callback, preferences, Composables.updateChangedFlags(1))
                return Unit
            }
            else -> {
                // Fallback for every kind matched above by neither when: it recolors the compared
                // participants and passes them to d_2.c with a close action.
                val fragment = this.p1 as CompareToCategoryFragment
                val compareState = fragment.comparisonViewModel
                val disposeRef = this.p2 as CompareState
                val composer = p1 as ComposeContextImpl
                val flags = p2 as Int
                if (!composer.shouldExecute(flags and 1, flags and 3 != 2)) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                // The close reference to the fragment's close() is rebuilt only when the fragment
                // instance changes.
                val m16 = composer.changedInstance(fragment)
                var it = composer.rememberedValue()
                if (m16 || it == Remembered.EMPTY) {
                    it = NullaryRef(0, fragment, CompareToCategoryFragment::class.java, "close", "close()V", 0, 0).also { composer.updateRememberedValue(it) }
                }
                val onCloseAction = it as Action0
                // Builds a new list in the same order as participants, replacing only each entry's
                // color. The participant whose id equals categoryArgs.participantId takes
                // primaryColor, and the others take their participantColors entry by id, or
                // -16777216 when the id is absent. For example, with participantId 7, participant
                // 7 gets primaryColor and participant 9 gets participantColors[9] or -16777216.
                // The map cast requires a LinkedHashMap.
                val baseSelectorItems = disposeRef.participants as Iterable<*>
                val overlayColor = ArrayList<ComparedParticipant>(Sizes.sizeOrDefault(baseSelectorItems, 10))
                for (element in baseSelectorItems) {
                    val item = element as ComparedParticipant
                    val participant = item.participant
                    val disableColor = item.points
                    // categoryArgs and the comparison view model are read again for every entry
                    // rather than once before the loop.
                    val categoryId = fragment.categoryArgs.value as CategoryArgs
                    val categoryColor = participant.id
                    val text = if (categoryColor == categoryId.participantId) {
                        (compareState.value as ComparisonViewModel).colors.primaryColor
                    } else {
                        val source = (compareState.value as ComparisonViewModel).colors.participantColors as LinkedHashMap<*, *>
                        source[item.participant.id] as Int? ?: -16777216
                    }
                    overlayColor.add(ComparedParticipant(text, disableColor, participant))
                }
                com.google.common.reflect.d_2.c(onCloseAction, overlayColor, composer, 0)
                return Unit
            }
        }
    }

    /**
     * Kind 20: p1 is the Participant and p2 the CardActions. The card is wrapped in EventTheme
     * with a remembered CardContent lambda, and live-race effects are attached only while the race
     * state is DURING.
     */
    private fun renderParticipantTimes(composer: Any?, flags: Any?): Any? {
        val details = p1 as Participant
        val currentTime = p2 as CardActions
        val contentComposer = composer as ComposeContextImpl
        val modifier = flags as Int
        if (!contentComposer.shouldExecute(modifier and 1, modifier and 3 != 2)) { contentComposer.skipToGroupEnd(); return Unit }
        val context = contentComposer.consume(AndroidCompositionLocals_androidKt.b) as Context
        // The resolved timing goes into an ObjectRef, and CardContent and TimingRefresh receive
        // that same holder, so a value stored there later is visible to both.
        val participant = Ref.ObjectRef<Any?>()
        val timing = Participant.resolveTiming(details, null, null, 7)
        val condition = details.state
        participant.element = timing
        // Elapsed time becomes whole minutes by integer division: 1859 seconds gives 30, and 1860
        // gives 31.
        val long = timing.elapsedSeconds / 60
        var showTime = contentComposer.rememberedValue()
        // The show-time flag is remembered without a key. Its start value, more than 30 minutes
        // elapsed and race state DURING, is computed only on the first composition; later changes
        // go through the MutableValue handed to CardContent and ParticipantEffect. For example, 31
        // minutes during the race starts it true, while 30 minutes starts it false.
        if (showTime == Remembered.EMPTY) {
            showTime = Composables.stateOf(long > 30L && condition.raceState == RaceState.DURING)
            contentComposer.updateRememberedValue(showTime)
        }
        val forRetakes = showTime as MutableValue
        // isFollowed must be exactly true for FollowedBadge, so null counts as not followed.
        // Otherwise, a highlighted profile gives ProfileBadge, and a missing or unhighlighted
        // profile gives DefaultBadge.
        val scores = if (details.isFollowed == true) {
            FollowedBadge
        } else {
            val participant1 = details.profile
            if (participant1 != null && participant1.highlighted) ProfileBadge else DefaultBadge
        }
        EventTheme.content(
            null,
            false,
            null,
            ComposableLambdas.rememberLambda(
                -158253902,
                CardContent(
                    details,
                    participant,
                    context,
                    scores,
                    currentTime,
                    long,
                    forRetakes
                ),
                contentComposer
            ),
            contentComposer,
            3072,
            7
        )
        // Outside DURING, an empty replace group is recorded and no effects start. The two groups
        // use different keys, so entering or leaving DURING swaps them.
        if (condition.raceState != RaceState.DURING) {
            contentComposer.startReplaceGroup(1165524273)
            contentComposer.end(false)
            return Unit
        }
        contentComposer.startReplaceGroup(1170982226)
        // A side effect keyed with Unit runs TimingRefresh over the shared timing holder and the
        // participant. The keyedEffect after it restarts the remembered ParticipantEffect whenever
        // the show-time value or liveUpdates() changes, and that effect object is rebuilt when the
        // details instance changes.
        Composables.sideEffect(contentComposer, Unit, TimingRefresh(19, participant, details, null))
        val tryNow = forRetakes.value as Boolean
        val tryIt = details.liveUpdates()
        val one = contentComposer.changedInstance(details)
        var message = contentComposer.rememberedValue()
        if (one || message == Remembered.EMPTY) {
            message = ParticipantEffect(details, forRetakes, null, 1)
            contentComposer.updateRememberedValue(message)
        }
        Composables.keyedEffect(tryNow, tryIt, message as Action2, contentComposer)
        contentComposer.end(false)
        return Unit
    }

    /**
     * Kind 22: p1 is the ComposeMessageState and p2 the ComposeMessageFragment. Three callbacks
     * reference the message view model and are rebuilt when messageViewModel.value yields a
     * different instance, while close is keyed on the fragment. ComposeMessageScreen.content
     * receives message, authorName, visibility and attachments in that order.
     */
    private fun renderComposeMessage(composer: Any?, flags: Any?): Any? {
        val args = p1 as ComposeMessageState
        val fragment = p2 as ComposeMessageFragment
        val composer2 = fragment.messageViewModel
        val messageComposer = composer as ComposeContextImpl
        val modifier = flags as Int
        if (!messageComposer.shouldExecute(modifier and 1, modifier and 3 != 2)) { messageComposer.skipToGroupEnd(); return Unit }
        val state = args.message
        val message = args.authorName
        val from = args.attachments
        val callback = args.visibility
        val composeMessageState = composer2.value as ComposeMessageViewModel
        // The four remembered slots are read in the fixed order message, visibility, add, close;
        // each check compares the view model value read just before it.
        val onMessageChangedChecked = messageComposer.changedInstance(composeMessageState)
        val onMessageChanged = messageComposer.rememberedValue()
        val onMessageChangedOrPhotoPicker = if (onMessageChangedChecked || onMessageChanged == Remembered.EMPTY) {
            UnaryReference(
                1,
                composeMessageState,
                ComposeMessageViewModel::class.java,
                "onMessageChanged",
                "onMessageChanged(Ljava/lang/String;)V",
                0,
                17
            ).also { messageComposer.updateRememberedValue(it) }
        }
        else onMessageChanged
        val onMessageChanged1 = onMessageChangedOrPhotoPicker
        val composeMessageState1 = composer2.value as ComposeMessageViewModel
        val onVisibilityChangedChecked = messageComposer.changedInstance(composeMessageState1)
        val onVisibilityChanged = messageComposer.rememberedValue()
        val onVisibilityChangedOrPhotoPicker = if (onVisibilityChangedChecked || onVisibilityChanged == Remembered.EMPTY) {
            UnaryReference(
                1,
                composeMessageState1,
                ComposeMessageViewModel::class.java,
                "onVisibilityChanged",
                "onVisibilityChanged(Lnu/veldezo/event_core/data/model/MessageVisibility;)V",
                0,
                18
            ).also { messageComposer.updateRememberedValue(it) }
        }
        else onVisibilityChanged
        val onVisibilityChanged1 = onVisibilityChangedOrPhotoPicker
        val composeMessageState2 = composer2.value as ComposeMessageViewModel
        val addMessageChecked = messageComposer.changedInstance(composeMessageState2)
        val addMessage = messageComposer.rememberedValue()
        val onMessageListeners = if (addMessageChecked || addMessage == Remembered.EMPTY) {
            NullaryReference(0, composeMessageState2, ComposeMessageViewModel::class.java, "addMessage", "addMessage()V", 0, 20).also { messageComposer.updateRememberedValue(it) }
        }
        else addMessage
        val addMessage1 = onMessageListeners as Action0
        val closeChecked = messageComposer.changedInstance(fragment)
        val close = messageComposer.rememberedValue()
        val close1 = if (closeChecked || close == Remembered.EMPTY) {
            NullaryReference(0, fragment, ComposeMessageFragment::class.java, "close", "close()V", 0, 21).also { messageComposer.updateRememberedValue(it) }
        }
        else close
        val close2 = close1 as Action0
        ComposeMessageScreen.content(
            state,
            message,
            callback,
            from,
            onMessageChanged1 as Action1,
            addMessage1,
            onVisibilityChanged1 as Action1,
            close2,
            messageComposer,
            0
        )
        return Unit
    }

    /**
     * Kind 23 forwards the captured String and one-argument callback to
     * ComposeMessageScreen.messageField with updateChangedFlags(1), after casting the incoming
     * flags.
     */
    private fun renderMessageText(composer: Any?, flags: Any?): Any? {
        val accountName = p1 as String
        val accountLabel = p2 as Action1
        val messageText = composer as ComposeContext
        (flags as Int)
        ComposeMessageScreen.messageField(
            accountName,
            accountLabel,
            messageText,
            Composables.updateChangedFlags(1)
        )
        return Unit
    }

    /**
     * Kind 24: p1 is the CompareWithState and p2 the CompareWithFragment. Seven callbacks wrap
     * methods on compareViewModel() and are rebuilt when it returns a different instance, while
     * close is keyed on the fragment. Several local names do not match what they hold; for
     * example, availableParticipants is selectedCount and participants is query.
     */
    private fun renderCompareParticipants(composer: Any?, flags: Any?): Any? {
        val args = p1 as CompareWithState
        val fragment = p2 as CompareWithFragment
        val interfaceComposer = composer as ComposeContextImpl
        val modifier = flags as Int
        if (!interfaceComposer.shouldExecute(modifier and 1, modifier and 3 != 2)) { interfaceComposer.skipToGroupEnd(); return Unit }
        val participants = args.query
        val availableParticipants = args.selectedCount
        val onSearchQueryChanged = args.participants
        val isLoading = args.selectedParticipants
        val searchWidgetState = args.searchWidgetState
        // compareViewModel() is called again before each of the seven view model callbacks, so
        // every key check sees that call's result, not a value cached once.
        val onSearchWidgetStateChanged = fragment.compareViewModel()
        val onSearchStateChangedChecked = interfaceComposer.changedInstance(onSearchWidgetStateChanged)
        val onSearchStateChanged = interfaceComposer.rememberedValue()
        val onSearchStateOrParticipantSelected = if (onSearchStateChangedChecked || onSearchStateChanged == Remembered.EMPTY) {
            UnaryReference(
                1,
                onSearchWidgetStateChanged,
                CompareWithViewModel::class.java,
                "updateSearchWidgetState",
                "updateSearchWidgetState(Lnu/veldezo/event_core/data/model/SearchWidgetState;)V",
                0,
                20
            ).also { interfaceComposer.updateRememberedValue(it) }
        }
        else onSearchStateChanged
        val onSearchStateChanged1 = onSearchStateOrParticipantSelected as Action1
        val onParticipantSelected = fragment.compareViewModel()
        val onParticipantSelectedChecked = interfaceComposer.changedInstance(onParticipantSelected)
        val onParticipantSelected1 = interfaceComposer.rememberedValue()
        val onParticipantSelectedOrAddParticipants = if (onParticipantSelectedChecked || onParticipantSelected1 == Remembered.EMPTY) {
            UnaryReference(
                1,
                onParticipantSelected,
                CompareWithViewModel::class.java,
                "onParticipantSelected",
                "onParticipantSelected(J)V",
                0,
                21
            ).also { interfaceComposer.updateRememberedValue(it) }
        }
        else onParticipantSelected1
        val onParticipantSelected2 = onParticipantSelectedOrAddParticipants as Action1
        val onAddParticipants = fragment.compareViewModel()
        val onAddParticipantsChecked = interfaceComposer.changedInstance(onAddParticipants)
        val onAddParticipants1 = interfaceComposer.rememberedValue()
        val onAddParticipants2 = if (onAddParticipantsChecked || onAddParticipants1 == Remembered.EMPTY) {
            NullaryReference(0, onAddParticipants, CompareWithViewModel::class.java, "onAddParticipants", "onAddParticipants()V", 0, 23).also { interfaceComposer.updateRememberedValue(it) }
        }
        else onAddParticipants1
        val onAddParticipants3 = onAddParticipants2 as Action0
        val onTabItemClicked = fragment.compareViewModel()
        val onTabItemClickedChecked = interfaceComposer.changedInstance(onTabItemClicked)
        val onTabItemClicked1 = interfaceComposer.rememberedValue()
        val onTabItemClickedOrLoadMoreParticipants = if (onTabItemClickedChecked || onTabItemClicked1 == Remembered.EMPTY) {
            UnaryReference(
                1,
                onTabItemClicked,
                CompareWithViewModel::class.java,
                "onTabItemClicked",
                "onTabItemClicked(Ljava/lang/Long;)V",
                0,
                22
            ).also { interfaceComposer.updateRememberedValue(it) }
        }
        else onTabItemClicked1
        val onTabItemClicked2 = onTabItemClickedOrLoadMoreParticipants as Action1
        val loadMoreParticipants = fragment.compareViewModel()
        val loadMoreParticipantsChecked = interfaceComposer.changedInstance(loadMoreParticipants)
        val loadMoreParticipants1 = interfaceComposer.rememberedValue()
        val loadMoreParticipants2 = if (loadMoreParticipantsChecked || loadMoreParticipants1 == Remembered.EMPTY) {
            NullaryReference(0, loadMoreParticipants, CompareWithViewModel::class.java, "loadMoreParticipants", "loadMoreParticipants()V", 0, 24).also { interfaceComposer.updateRememberedValue(it) }
        }
        else loadMoreParticipants1
        val loadMoreParticipants3 = loadMoreParticipants2 as Action0
        val pagingItems = args.isLoadingMore
        val onQueryChanged = fragment.compareViewModel()
        val onQueryChangedChecked = interfaceComposer.changedInstance(onQueryChanged)
        val onQueryChanged1 = interfaceComposer.rememberedValue()
        val onQueryChanged2 = if (onQueryChangedChecked || onQueryChanged1 == Remembered.EMPTY) {
            UnaryReference(
                1,
                onQueryChanged,
                CompareWithViewModel::class.java,
                "onQueryChange",
                "onQueryChange(Ljava/lang/String;)V",
                0,
                23
            ).also { interfaceComposer.updateRememberedValue(it) }
        }
        else onQueryChanged1
        val onQueryChanged3 = onQueryChanged2 as Action1
        val closeChecked = interfaceComposer.changedInstance(fragment)
        val close = interfaceComposer.rememberedValue()
        val onQueryClearedOrClose = if (closeChecked || close == Remembered.EMPTY) {
            // The close slot sits between the load-more and refresh slots in the remembered order,
            // so moving its block would shift which slot each later callback reads.
            val currentValue = NullaryReference(0, fragment, CompareWithFragment::class.java, "close", "close()V", 0, 25).also { interfaceComposer.updateRememberedValue(it) }
            currentValue
        }
        else close
        val close2 = onQueryClearedOrClose as Action0
        val participantsIds = args.isRefreshing
        val categories = args.hasError
        val retry = fragment.compareViewModel()
        val onQueryClearedChecked = interfaceComposer.changedInstance(retry)
        val onQueryCleared = interfaceComposer.rememberedValue()
        val onQueryCleared1 = if (onQueryClearedChecked || onQueryCleared == Remembered.EMPTY) {
            NullaryReference(0, retry, CompareWithViewModel::class.java, "refreshResults", "refreshResults()V", 0, 26).also { interfaceComposer.updateRememberedValue(it) }
        }
        else onQueryCleared
        val onQueryCleared2 = onQueryCleared1 as Action0
        // Argument order for CompareWithScreen.content: selectedCount, participants and
        // selectedParticipants come first. Next are the participant-selected, add, tab-click and
        // load-more callbacks, then isLoadingMore. After that come the search widget state and its
        // callback, query and its callback, then refreshResults, close, isRefreshing and hasError.
        CompareWithScreen.content(
            availableParticipants,
            onSearchQueryChanged,
            isLoading,
            onParticipantSelected2,
            onAddParticipants3,
            onTabItemClicked2,
            loadMoreParticipants3,
            pagingItems,
            searchWidgetState,
            onSearchStateChanged1,
            participants,
            onQueryChanged3,
            onQueryCleared2,
            close2,
            participantsIds,
            categories,
            interfaceComposer,
            0
        )
        return Unit
    }

    /**
     * Kind 25 lays out a top-start box node with an empty modifier, then the featured article,
     * with the loading overlay when isLoading is set. Navigation, item-click and subscribe
     * callbacks are each keyed on the fragment instance. The overlay's replace group is closed by
     * end(false) before end(true) closes the box node, keeping the groups nested.
     */
    private fun renderFeaturedArticle(composer: Any?, flags: Any?): Any? {
        val args = p1 as ArticleState
        val fragment = p2 as FeaturedArticleFragment
        val articleComposer = composer as ComposeContextImpl
        val modifier = flags as Int
        if (!articleComposer.shouldExecute(modifier and 1, modifier and 3 != 2)) { articleComposer.skipToGroupEnd(); return Unit }
        val measurePolicy = BoxLayouts.measurePolicy(Alignments.topStart, false)
        val keyHash = articleComposer.compoundKeyHash.hashCode()
        val localMap = articleComposer.currentCompositionLocalMap()
        val materialized = Materializer.materialize(articleComposer, EmptyModifier)
        val factory = androidx.compose.ui.node.g_2.b
        articleComposer.startReusableNode()
        if (articleComposer.inserting) articleComposer.createNode(factory) else articleComposer.useNode()
        Composables.setNodeValue(articleComposer, measurePolicy, androidx.compose.ui.node.g_2.g)
        Composables.setNodeValue(articleComposer, localMap, androidx.compose.ui.node.g_2.f)
        Composables.setNodeHash(articleComposer, keyHash, androidx.compose.ui.node.g_2.j)
        Composables.applyNodeBlock(articleComposer, androidx.compose.ui.node.g_2.k)
        Composables.setNodeValue(articleComposer, materialized, androidx.compose.ui.node.g_2.d)
        val article1 = args.article
        val lastModified = args.isSubscribed
        val navigateChecked = articleComposer.changedInstance(fragment)
        var navigate = articleComposer.rememberedValue()
        if (navigateChecked || navigate == Remembered.EMPTY) {
            // The navigation callback is a FeaturedArticleAction built with the fragment and 1,
            // and item clicks go to a FragmentCallback built with 10.
            navigate = FeaturedArticleAction(fragment, 1)
            articleComposer.updateRememberedValue(navigate)
        }
        val onNavigation = navigate as Action2
        val itemClickChecked = articleComposer.changedInstance(fragment)
        var onNavigationItemClick = articleComposer.rememberedValue()
        if (itemClickChecked || onNavigationItemClick == Remembered.EMPTY) {
            onNavigationItemClick = FragmentCallback(10, fragment)
            articleComposer.updateRememberedValue(onNavigationItemClick)
        }
        val onItemClick = onNavigationItemClick as Action1
        val subscribeChecked = articleComposer.changedInstance(fragment)
        var subscribe = articleComposer.rememberedValue()
        if (subscribeChecked || subscribe == Remembered.EMPTY) {
            val reference = NullaryReference(0, fragment, FeaturedArticleFragment::class.java, "navigateToTracxPlusSubscribe", "navigateToTracxPlusSubscribe()V", 0, 27)
            articleComposer.updateRememberedValue(reference)
            subscribe = reference
        }
        // ArticleScreens.featured receives the article, the subscription flag and the three
        // callbacks, with the subscribe reference bound to the fragment's
        // navigateToTracxPlusSubscribe.
        ArticleScreens.featured(article1, lastModified, onNavigation, onItemClick, subscribe as Action0, articleComposer, 0)
        // Both outcomes start a replace group with its own key, so showing or hiding the overlay
        // swaps groups; LoadingOverlay.show is composed after the article, inside the same box.
        if (args.isLoading) { articleComposer.startReplaceGroup(269454341); LoadingOverlay.show(articleComposer, 0) }
        else { articleComposer.startReplaceGroup(265138583) }
        articleComposer.end(false)
        articleComposer.end(true)
        return Unit
    }

    /**
     * Kind 26 follows the same layout and callback sequence as kind 25 for a
     * GeneralArticleFragment. It uses GeneralArticleAction, a FragmentCallback built with 11 and
     * ArticleScreens.general in place of the featured versions.
     */
    private fun renderGeneralArticle(composer: Any?, flags: Any?): Any? {
        val args = p1 as ArticleState
        val fragment = p2 as GeneralArticleFragment
        val articleComposer = composer as ComposeContextImpl
        val modifier = flags as Int
        if (!articleComposer.shouldExecute(modifier and 1, modifier and 3 != 2)) { articleComposer.skipToGroupEnd(); return Unit }
        val measurePolicy = BoxLayouts.measurePolicy(Alignments.topStart, false)
        val keyHash = articleComposer.compoundKeyHash.hashCode()
        val localMap = articleComposer.currentCompositionLocalMap()
        val materialized = Materializer.materialize(articleComposer, EmptyModifier)
        val factory = androidx.compose.ui.node.g_2.b
        articleComposer.startReusableNode()
        if (articleComposer.inserting) articleComposer.createNode(factory) else articleComposer.useNode()
        Composables.setNodeValue(articleComposer, measurePolicy, androidx.compose.ui.node.g_2.g)
        Composables.setNodeValue(articleComposer, localMap, androidx.compose.ui.node.g_2.f)
        Composables.setNodeHash(articleComposer, keyHash, androidx.compose.ui.node.g_2.j)
        Composables.applyNodeBlock(articleComposer, androidx.compose.ui.node.g_2.k)
        Composables.setNodeValue(articleComposer, materialized, androidx.compose.ui.node.g_2.d)
        val article1 = args.article
        val lastModified = args.isSubscribed
        val navigateChecked = articleComposer.changedInstance(fragment)
        var navigate = articleComposer.rememberedValue()
        if (navigateChecked || navigate == Remembered.EMPTY) {
            navigate = GeneralArticleAction(fragment, 1)
            articleComposer.updateRememberedValue(navigate)
        }
        val onNavigation = navigate as Action2
        val itemClickChecked = articleComposer.changedInstance(fragment)
        var onNavigationItemClick = articleComposer.rememberedValue()
        if (itemClickChecked || onNavigationItemClick == Remembered.EMPTY) {
            onNavigationItemClick = FragmentCallback(11, fragment)
            articleComposer.updateRememberedValue(onNavigationItemClick)
        }
        val onItemClick = onNavigationItemClick as Action1
        val subscribeChecked = articleComposer.changedInstance(fragment)
        var subscribe = articleComposer.rememberedValue()
        if (subscribeChecked || subscribe == Remembered.EMPTY) {
            val reference = NullaryReference(0, fragment, GeneralArticleFragment::class.java, "navigateToTracxPlusSubscribe", "navigateToTracxPlusSubscribe()V", 0, 28)
            articleComposer.updateRememberedValue(reference)
            subscribe = reference
        }
        // The general article receives the same arguments as the featured one; the overlay groups
        // below use keys distinct from kind 25's.
        ArticleScreens.general(article1, lastModified, onNavigation, onItemClick, subscribe as Action0, articleComposer, 0)
        if (args.isLoading) { articleComposer.startReplaceGroup(-1664685939); LoadingOverlay.show(articleComposer, 0) }
        else { articleComposer.startReplaceGroup(-1668989793) }
        articleComposer.end(false)
        articleComposer.end(true)
        return Unit
    }
}
