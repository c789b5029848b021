/*
 * Top-level extension and helper functions shared by the app's fragments, views and Compose
 * screens: lifecycle-bound coroutine launching, guarded navigation and link opening, bitmap
 * drawing and encoding, feature-gated visibility, and time, duration and distance formatting. None
 * of them keeps state of its own; they read EventTheme, FeatureStore, AppSettings and SyncedClock
 * at call time. The JvmName annotation fixes the facade class name that Java callers use. Some
 * functions work in pairs: addComposeOverlay hands its ComposeView to ShowBottomSheet, which
 * removes it again, urlToDrawable relies on unwrapDrawable, and formatDurationText builds on
 * formatDuration.
 */
@file:JvmName("ViewExtensionsKt")

package app.ui.util

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.location.Location
import android.os.IBinder
import android.text.Html
import android.text.SpannableString
import android.text.format.DateUtils
import android.text.style.URLSpan
import android.text.util.Linkify
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.webkit.URLUtil
import android.widget.TextView
import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.annotation.AttrRes
import androidx.navigation.fragment.navArgs
import androidx.annotation.DrawableRes
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.layout
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.offset
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.core.graphics.createBitmap
import androidx.core.graphics.scale
import androidx.core.net.toUri
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import binding.FragmentViewBindingDelegate
import clock.SyncedClock
import coil3.ImageLoader
import coil3.asDrawable
import coil3.request.ErrorResult
import coil3.request.ImageRequest
import coil3.request.ImageResult
import coil3.request.SuccessResult
import coil3.request.allowConversionToBitmap
import coil3.request.allowHardware
import coil3.request.transformations
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.mylaps.eventapp.maratoncdmxtelcel.R
import features.FeatureStore
import coil3.transform.Transformation
import links.LinkHighlightMovementMethod
import timber.log.Timber
import nu.veldezo.event_core.global.Feature
import scope.AppCoroutineScope
import settings.AppSettings
import app.event.EventTheme
import units.dp
import java.io.ByteArrayOutputStream
import java.math.RoundingMode
import java.text.DecimalFormat
import java.time.Duration
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.pow
import kotlin.math.roundToLong
import kotlin.time.Duration.Companion.days
import kotlin.time.Duration.Companion.hours
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds
import kotlin.time.toKotlinDuration
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import app.util9.createViewBinding

/**
 * Uses the view lifecycle, so work launched here is cancelled when the fragment's view is
 * destroyed. Reading viewLifecycleOwner throws if the fragment has no view yet or any more.
 */
fun Fragment.viewLifecycleScope() = viewLifecycleOwner.lifecycleScope

/**
 * The window token must belong to a view in the focused window. Flags 0 hides the keyboard however
 * it was opened.
 */
fun Fragment.hideKeyboard(windowToken: IBinder) {
    (requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .hideSoftInputFromWindow(windowToken, 0)
}

/**
 * Check if the notification channel is enabled
 * @return <code>true</code> if the channel is undefined or enabled, <code>false</code> if present and disabled
 */
fun NotificationManagerCompat.isChannelEnabled(channelId: String): Boolean =
    getNotificationChannelCompat(channelId)?.importance != NotificationManagerCompat.IMPORTANCE_NONE
            && areNotificationsEnabled()

/**
 * Masks uiMode down to its night bits, so other uiMode flags such as the device type don't affect
 * the result.
 */
fun Context.isDarkMode(): Boolean =
    resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES

fun Fragment.isAtLeastStarted(): Boolean = lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)

fun Duration.isZeroOrNegative(): Boolean = isZero || isNegative

/**
 * repeatOnLifecycle runs block each time the lifecycle reaches state and cancels it when the
 * lifecycle falls below state. The outer launch only finishes once the lifecycle is destroyed, so
 * the returned Job lives that long.
 */
fun LifecycleOwner.launchWithState(
    state: Lifecycle.State,
    start: CoroutineStart = CoroutineStart.DEFAULT,
    block: suspend CoroutineScope.() -> Unit
) =
    lifecycleScope.launch(start = start) {
        // lifecycle here is the receiver's, the same owner whose lifecycleScope hosts the
        // coroutine.
        lifecycle.repeatOnLifecycle(state, block)
    }

/** [launchWithState] with the lifecycle owner passed first (the program list's row countdown). */
fun launchWithState(
    owner: LifecycleOwner,
    state: Lifecycle.State,
    block: suspend CoroutineScope.() -> Unit
) : kotlinx.coroutines.Job =
    owner.lifecycleScope.launch { owner.lifecycle.repeatOnLifecycle(state, block) }

/**
 * Uncaught exceptions from block are logged through Timber instead of reaching the scope's
 * handler.
 */
fun AppCoroutineScope.launchCatching(
    context: CoroutineContext = EmptyCoroutineContext,
    block: suspend CoroutineScope.() -> Unit
) {
    // The logging handler is placed left of context, so a CoroutineExceptionHandler passed in
    // context replaces it, because the right-hand element wins for the same key.
    launch(CoroutineExceptionHandler { _, throwable -> Timber.e(throwable) } + context, block = block)
}

fun Fragment.lazyBinding(): Lazy<View> = object : Lazy<View> {
    // Each read takes the fragment's current view (a view recreated after the back stack, not the
    // destroyed one); it must happen while the fragment has a view, or requireView throws.
    override val value: View
        get() = FragmentViewBindingDelegate(this@lazyBinding, requireView()).value

    // Reports true whenever the fragment currently has a view, not whether value was read before.
    override fun isInitialized(): Boolean = view != null
}

/**
 * The navigation arguments as the profile screens read them (`by lazyBinding<ProfileFragmentArgs>()`): navArgs().
 * The vararg that takes nothing keeps a plain `lazyBinding()` on the overload above.
 */
inline fun <reified A : androidx.navigation.NavArgs> Fragment.lazyBinding(vararg none: Unit): Lazy<A> =
    navArgs<A>()

/**
 * Guards against navigating twice, for example after a double tap, when the first navigation has
 * already moved the back stack on.
 */
fun NavController.navigateSafe(directions: NavDirections, navOptions: NavOptions? = null) {
    // If the current destination doesn't define the action, the call returns silently instead of
    // letting navigate throw.
    val action = currentDestination?.getAction(directions.actionId) ?: return
    // Skip when the action's destination is already shown
    if (currentDestination?.id != action.destinationId) {
        // Navigates by action id, so the action's own options apply and navOptions adds to or
        // overrides them.
        navigate(directions.actionId, directions.arguments, navOptions)
    }
}

@Composable
fun Modifier.clickableWithoutRipple(onClick: () -> Unit): Modifier {
    // Remembered so the same interaction source survives recomposition; with indication null the
    // clickable shows no ripple.
    val interactionSource = remember { MutableInteractionSource() }
    return clickable(
        interactionSource = interactionSource,
        indication = null,
        onClick = { onClick() }
    )
}

/**
 * Invalid URLs show a toast and stop here; valid ones open in a Custom Tab styled with the event
 * colour.
 */
fun Context.openUrl(url: String) {
    if (!URLUtil.isValidUrl(url)) {
        Toast.makeText(this, getString(R.string.error_url_invalid), Toast.LENGTH_SHORT).show()
        return
    }

    // OR-ing the alpha bits forces the toolbar colour fully opaque, whatever alpha
    // EventTheme.primaryColorInt carries.
    val customTabsIntent = CustomTabsIntent.Builder()
        .setDefaultColorSchemeParams(
            CustomTabColorSchemeParams.Builder()
                .setToolbarColor(EventTheme.primaryColorInt or 0xFF000000.toInt())
                .build()
        )
        .setStartAnimations(this, R.anim.activity_bounce_enter, R.anim.activity_bounce_exit)
        .setExitAnimations(this, R.anim.activity_bounce_pop_enter, R.anim.activity_bounce_pop_exit)
        .build()

    // Without a browser that can handle the intent launchUrl throws ActivityNotFoundException,
    // which becomes a toast here.
    try {
        customTabsIntent.launchUrl(this, url.toUri())
    } catch (e: ActivityNotFoundException) {
        Toast.makeText(this, getString(R.string.error_url_no_app_found), Toast.LENGTH_SHORT).show()
    }
}

fun Fragment.openUrlFromFragment(url: String?) {
    // A null url becomes an empty string, which fails isValidUrl and shows the invalid-URL toast.
    // Nothing happens when the fragment has no context.
    context?.openUrl(url.orEmpty())
}

/**
 * A null overlay returns the receiver itself; otherwise a new bitmap of the receiver's size is
 * returned.
 */
fun Bitmap.overlay(overlay: Bitmap?): Bitmap {
    if (overlay == null) {
        return this
    }

    // Bitmaps whose config is null fall back to RGB_565, which has no alpha channel.
    val bmp = Bitmap.createBitmap(width, height, config ?: Bitmap.Config.RGB_565)
    val canvas = Canvas(bmp)
    canvas.drawBitmap(this, Matrix(), null)
    // Both bitmaps are drawn at the origin with an identity matrix, so overlay is not scaled and
    // any part beyond the receiver's size is clipped.
    canvas.drawBitmap(overlay, Matrix(), null)

    return bmp
}

/**
 * Sizes go through the dp extension so they scale with screen density. The drawable starts
 * animating at once.
 */
fun createSpinner(context: Context) = CircularProgressDrawable(context).apply {
    centerRadius = 24.dp.toFloat()
    strokeWidth = 4.dp.toFloat()
    setColorSchemeColors(EventTheme.primaryColorInt)
    start()
}

/**
 * Rounds half up by way of roundToLong: 1.234 gives 123.4, then 123, then 1.23; 1.235 gives 1.24.
 */
fun Double.roundTwoDecimals(): Double {
    val value = 10.0.pow(2)
    return (this * value).roundToLong() / value
}

/**
 * The listener gets the holder rather than a position, so callers can read the current adapter
 * position when the click happens.
 */
fun RecyclerView.ViewHolder.setClickListenerOn(view: View, onClick: (RecyclerView.ViewHolder) -> Unit) {
    view.setOnClickListener { onClick(this) }
}

fun RecyclerView.ViewHolder.setClickListener(onClick: (RecyclerView.ViewHolder) -> Unit) {
    itemView.setOnClickListener { onClick(this) }
}

/**
 * Prefers SyncedClock's time; if it throws, the error is logged and the device clock is used
 * instead.
 */
fun nowUtc(): ZonedDateTime = try {
    Instant.ofEpochMilli(SyncedClock.currentTimeMillis()).atZone(ZoneOffset.UTC)
} catch (e: Exception) {
    Timber.e(e)
    ZonedDateTime.now(ZoneOffset.UTC)
}

/**
 * Scales by the larger of the two factors, so the image covers the whole 1024×1024 square and the
 * overflow is cut off.
 */
fun Bitmap.padToSquare1024(): Bitmap {
    val origW = width
    val origH = height


    val targetSize = 1024f
    // For a 2048×1024 bitmap scale is max(0.5, 1.0) = 1, giving newW 2048, newH 1024, left −512
    // and top 0, so 512 pixels are cropped on each side.
    val scale = max(targetSize / origW, targetSize / origH)


    val newW = origW * scale
    val newH = origH * scale
    val left = (targetSize - newW) / 2f
    val top  = (targetSize - newH) / 2f

    val dst = RectF(left, top, left + newW, top + newH)

    val output = createBitmap(1024, 1024)
    // The source is copied to ARGB_8888 first, so a bitmap in another config is drawn from a
    // software copy.
    Canvas(output).drawBitmap(this.copy(Bitmap.Config.ARGB_8888, false), null, dst, null)
    return output
}

fun TextView.setHtmlText(html: String) {
    // Convert HTML to Spanned (HTML mode)
    val spanned = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)

    // Collect existing URLSpans from the HTML
    val urlSpans = spanned.getSpans(0, spanned.length, URLSpan::class.java)

    // Detect links with Linkify to include plain-text links too
    val spannable = SpannableString(spanned)
    // Linkify removes any URLSpans already on the text before adding its own, which is why the
    // HTML links saved in urlSpans are put back below.
    Linkify.addLinks(spannable, Linkify.ALL)

    // Reapply the original HTML URLSpans
    for (urlSpan in urlSpans) {
        val start = spanned.getSpanStart(urlSpan)
        val end = spanned.getSpanEnd(urlSpan)
        // Flag 0 sets no span flags; the span keeps the start and end it had in the parsed HTML.
        spannable.setSpan(urlSpan, start, end, 0)
    }

    // Set the spannable text to the TextView
    text = spannable

    // Attach custom movement method to handle both HTML and auto-linkified URLs
    movementMethod = LinkHighlightMovementMethod().apply {
        // Every link, from the HTML or from Linkify, is opened through openUrl, so invalid URLs
        // show the same toast.
        setLinkHandler { _, url ->
            context.openUrl(url)
        }
    }
}

/**
 * The first matching state set wins: checked items take colorChecked and all others colorDefault.
 * Icons and labels share the same list.
 */
fun BottomNavigationView.setNavigationTint(colorChecked: Int, colorDefault: Int) {
    val states = arrayOf(
        intArrayOf(android.R.attr.state_checked),
        intArrayOf(-android.R.attr.state_checked)
    )
    val colors = intArrayOf(colorChecked, colorDefault)

    itemIconTintList = ColorStateList(states, colors)
    itemTextColor = ColorStateList(states, colors)
}

/**
 * Each call adds a new ComposeView on top of the activity's content view. ShowBottomSheet removes
 * it once the sheet has been shown and hidden again.
 */
fun Fragment.addComposeOverlay(composable: @Composable (hide: () -> Unit) -> Unit) {
    val contentContainer = requireActivity().findViewById<ViewGroup>(android.R.id.content)
    contentContainer.addView(ComposeView(contentContainer.context).apply {
        setContent {
            ShowBottomSheet(contentContainer, this, composable)
        }
    })
}

fun pressedColorStateList(color: Int): ColorStateList {
    val states = arrayOf(
        intArrayOf(android.R.attr.state_pressed),
        intArrayOf(-android.R.attr.state_pressed)
    )
    // The pressed state uses the same colour at alpha 130 out of 255; every other state uses the
    // colour unchanged.
    val colors = intArrayOf(ColorUtils.setAlphaComponent(color, 130), color)
    return ColorStateList(states, colors)
}

/**
 * Measures and lays the view out at exactly 1024×1024, whatever its own layout params, and then
 * draws it into a bitmap of that size.
 */
fun View.viewToBitmap(): Bitmap {
    val size = 1024
    val measuredWidth = View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY)
    val measuredHeight = View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY)

    measure(measuredWidth, measuredHeight)
    layout(0, 0, this.measuredWidth, this.measuredHeight)
    val bitmap = Bitmap.createBitmap(this.measuredWidth, this.measuredHeight, Bitmap.Config.ARGB_8888)
    Canvas(bitmap).run {
        // Offsetting by the scroll position draws the visible area rather than the content origin.
        translate(-scrollX.toFloat(), -scrollY.toFloat())
        draw(this)
    }
    return bitmap
}

/**
 * Splits the duration into days, hours, minutes, seconds and milliseconds and passes them to
 * formatter. A negative duration gives negative components.
 */
fun <T> Duration.formatDuration(
    formatter: (days: Long, hours: Int, minutes: Int, seconds: Int, millis: Int) -> T
): T {
    // Nanoseconds are truncated to whole milliseconds: 1 h 2 min 3.4567 s gives (0, 1, 2, 3, 456).
    return toKotlinDuration().toComponents { days, hours, minutes, seconds, nanoseconds ->
        formatter(
            days,
            hours,
            minutes,
            seconds,
            TimeUnit.NANOSECONDS.toMillis(nanoseconds.toLong()).toInt()
        )
    }
}


/**
 * Hosts a modal sheet inside the overlay view that addComposeOverlay adds. The sheet opens once
 * and removes composeView from container after it has closed again.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ShowBottomSheet(
    container: ViewGroup,
    composeView: ComposeView,
    bottomSheetComposableView: @Composable (hide: () -> Unit) -> Unit
) {
    val scope = rememberCoroutineScope()
    // Half-expanded is both skipped and rejected, so the sheet only moves between hidden and
    // expanded.
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        confirmValueChange = { it != ModalBottomSheetValue.HalfExpanded },
        skipHalfExpanded = true
    )
    // Records whether the sheet has been opened yet; the effect below uses it to tell the first
    // Hidden state from the final one.
    val shouldBeVisible = remember { mutableStateOf(false) }

    ModalBottomSheetLayout(
        sheetContent = {
            bottomSheetComposableView {
                // The hide callback given to the sheet content only hides the sheet; the removal
                // of the view follows from the effect below.
                scope.launch { sheetState.hide() }
            }
        },
        sheetState = sheetState,
        sheetBackgroundColor = Color.Transparent
    ) {}

    // Back only starts hiding the sheet; the effect removes the overlay once the sheet reaches
    // Hidden.
    BackHandler {
        scope.launch { sheetState.hide() }
    }

    // Show the sheet once, then remove the overlay after it has been hidden again
    LaunchedEffect(sheetState.currentValue) {
        // The effect restarts on each change of currentValue. The first Hidden opens the sheet;
        // the next Hidden, after a hide, back press or swipe, removes the view.
        if (sheetState.currentValue == ModalBottomSheetValue.Hidden) {
            if (shouldBeVisible.value) {
                container.removeView(composeView)
            } else {
                shouldBeVisible.value = true
                sheetState.show()
            }
        }
    }
}

/**
 * 100 °C gives 100 × 9 / 5 + 32 = 212 °F.
 */
fun Double.celsiusToFahrenheit() = this * 9 / 5 + 32

/**
 * Runs onEffect for each non-null value, then onConsumeEffect, which lets the caller reset the
 * value to null so the next effect is seen.
 */
@Composable
fun <T> CollectEffect(
    effectFlow: Flow<T?>,
    onEffect: suspend (T) -> Unit,
    onConsumeEffect: () -> Unit
) {
    val effect by effectFlow.collectAsStateWithLifecycle(initialValue = null)
    // The latest lambdas are used without restarting the effect when the caller passes new ones.
    val currentOnEffect by rememberUpdatedState(onEffect)
    val currentOnConsumeEffect by rememberUpdatedState(onConsumeEffect)

    // Keyed on the value itself: emitting a value equal to the current one without a change in
    // between does not run the effect again.
    LaunchedEffect(effect) {
        effect?.let {
            currentOnEffect(it)
            currentOnConsumeEffect()
        }
    }
}

fun LatLng.toLocation() = Location("").also {
    it.latitude = latitude
    it.longitude = longitude
}

/**
 * Builds a new list and assigns it, so observers are notified. setValue must be called on the main
 * thread, and a null value counts as an empty list.
 */
fun <T> MutableLiveData<List<T>>.appendToList(items: List<T>) {
    val updatedList = (value ?: emptyList()).toMutableList().apply {
        addAll(items)
    }

    value = updatedList
}

/**
 * Scales to exactly 1000×1000 whatever the aspect ratio and encodes as JPEG at quality 100. The
 * receiver is recycled, so callers must not use it afterwards.
 */
fun Bitmap.toJpegBytes(): ByteArray {
    val resizedBitmap = this.scale(1000, 1000)
    val stream = ByteArrayOutputStream()
    resizedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
    val byteArray = stream.toByteArray()
    this.recycle()
    resizedBitmap.recycle()

    return byteArray
}

/**
 * Assigns a new set; if items adds nothing, the new set equals the old one and StateFlow emits
 * nothing.
 */
fun <T> MutableStateFlow<Set<T>>.addAllToSet(items: List<T>) {
    val list = this.value.toMutableSet()
    list.addAll(items)
    this.value = list
}

fun ZonedDateTime.toUtc(): ZonedDateTime = withZoneSameInstant(ZoneOffset.UTC)

/**
 * Shows the view only when every listed feature is enabled; an empty feature list counts as
 * enabled.
 */
fun View.showIfFeaturesEnabled(vararg features: Feature, showIfDisabled: Boolean = true, showWhenSet: View.() -> Unit = {}) {
    val featuresEnabled = FeatureStore.getFeatures().containsAll(features.toList())
    // With showIfDisabled false an enabled view keeps its visibility only if it is already
    // VISIBLE, so a GONE view stays GONE. Missing features always make it GONE.
    visibility = if (featuresEnabled && (showIfDisabled || visibility == View.VISIBLE)) View.VISIBLE else View.GONE

    if (featuresEnabled) {
        // showWhenSet runs whenever the features are enabled, even if the view stays GONE.
        showWhenSet(this)
    }
}

/**
 * Keeps the zone and sets the local time to midnight; other fields are left as they are.
 */
fun ZonedDateTime.startOfDay(): ZonedDateTime =
    withHour(0).withMinute(0).withSecond(0).withNano(0)

/**
 * Only a lowercase first character changes, and it uses titlecase, which for a few characters
 * differs from uppercase.
 */
fun String.capitalize(locale: Locale = Locale.ROOT): String {
    return replaceFirstChar { firstChar ->
        if (firstChar.isLowerCase()) firstChar.titlecase(locale) else firstChar.toString()
    }
}

fun Fragment.hasCameraPermission(): Boolean {
    return ContextCompat.checkSelfPermission(requireActivity(), android.Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
}

/**
 * Assigns an empty list rather than null, so observers always get a list.
 */
fun <T> MutableLiveData<List<T>>.clearList() {
    value = emptyList<T>()
}

/**
 * Collects the flow only while the lifecycle is at least minActiveState. A change in the flow,
 * lifecycle, state or any key restarts the collection.
 */
@Composable
fun <T> Flow<T>.CollectWithLifecycle(
    vararg keys: Any?,
    lifecycle: Lifecycle = LocalLifecycleOwner.current.lifecycle,
    minActiveState: Lifecycle.State = Lifecycle.State.STARTED,
    collector: suspend CoroutineScope.(T) -> Unit
) {
    // Lets a new collector lambda take effect without restarting the collection.
    val currentCollector by rememberUpdatedState(collector)

    LaunchedEffect(this, lifecycle, minActiveState, *keys) {
        lifecycle.repeatOnLifecycle(minActiveState) {
            this@CollectWithLifecycle.collect { currentCollector(this, it) }
        }
    }
}

@Composable
fun getColorFromAttrRes(@AttrRes attrId: Int): Color {
    val typedValue = TypedValue()
    LocalContext.current.theme.resolveAttribute(attrId, typedValue, true)
    // The attribute must refer to a colour resource, because resourceId is read rather than the
    // raw colour data.
    return colorResource(typedValue.resourceId)
}


/**
 * ifTrue receives an empty Modifier and its result is chained after this, so the lambda cannot
 * inspect or replace the existing chain.
 */
fun Modifier.modifyIf(condition: Boolean, ifTrue: Modifier.() -> Modifier) = if (condition) then(ifTrue(Modifier)) else this

/**
 * Loads url into a drawable with Coil, returning null on any failure other than cancellation.
 * size, when given, asks for a square of that size.
 */
suspend fun urlToDrawable(url: String, context: Context, transformation: Transformation, size: Int?): Drawable? =
	runCatching {
		// A new ImageLoader is built on every call, so nothing is shared between calls.
		val imageLoader = ImageLoader.Builder(context).build()
		// Hardware bitmaps are disabled so the transformation and later callers can read the
		// pixels.
		val request = ImageRequest.Builder(context)
			.data(url)
			.allowHardware(false)
			.allowConversionToBitmap(true)
			.transformations(transformation)
			.apply {
				if (size != null) {
					size(size, size)
				}
			}
			.build()
		// unwrapDrawable throws the error of an ErrorResult, and runCatching turns that into null.
		imageLoader.execute(request).unwrapDrawable()
	}.onFailure {
		// Rethrowing cancellation lets a cancelled caller stop instead of getting null.
		if (it is CancellationException) throw it
		Timber.e("Failed to convert URL to Drawable: $it")
	}.getOrNull()

// Only supplies a painter while rendering in the inspection (preview) mode
@Composable
fun previewPainter(@DrawableRes id: Int): Painter? =
	if (LocalInspectionMode.current) painterResource(id) else null

/**
 * Widens the constraints by twice each amount, so the content can be larger than its parent on
 * every side; horizontal and vertical are in dp per side.
 */
fun Modifier.extendOutsideParent(horizontal: Float, vertical: Float) = layout { measurable, constraints ->
	val extraWidth = Dp(horizontal).roundToPx() * 2
	// With vertical 8 at density 2, roundToPx gives 16 and extraHeight is 32 pixels.
	val extraHeight = Dp(vertical).roundToPx() * 2
	val placeable = measurable.measure(constraints.offset(extraWidth, extraHeight))
	layout(placeable.width, placeable.height) {
		// The layout reports the enlarged size and places the content at its own origin.
		placeable.place(0, 0)
	}
}

fun String.upperFirst(): String {
    // Uses uppercase rather than titlecase and changes the first character even when it is not
    // lowercase.
    return if (isNotEmpty()) get(0).toString().uppercase(Locale.ROOT) + substring(1) else this
}


/**
 * The unit, showHours, showZero and showMs options go to TimedDuration, and a leading minus is
 * added only if showNegativeSign is set and the duration is negative.
 */
fun Duration.formatDurationText(
	showHours: Boolean = true,
	showZero: Boolean = true,
	showMs: Boolean = true,
	showNegativeSign: Boolean = false,
	unit: String? = null,
	)
: String {

	val timedDuration = TimedDuration(unit, showHours, showZero, showMs)
	return formatDuration { days, hours, minutes, seconds, millis ->
		val text = timedDuration(days, hours, minutes, seconds, millis)
		if (showNegativeSign && isNegative) "-$text" else text
	}
}

/**
 * Divides the value by the selected unit's length and formats it with at most decimalLimit
 * decimals; trailing zeros are dropped.
 */
fun Double.formatDistance(context: Context, showUnit: Boolean = true, decimalLimit: Int = 1): String {
	val unit = AppSettings.getDistanceUnit()

	// decimalLimit 2 gives the pattern "0.##"; zero or negative gives "0", a whole number.
	val decimalFormat = if (decimalLimit > 0) "0.${"#".repeat(decimalLimit)}" else "0"

	val df = DecimalFormat(decimalFormat).apply {
		// HALF_UP rounds 1.25 with one decimal to "1.3". DecimalFormat uses the default locale's
		// decimal separator.
		roundingMode = RoundingMode.HALF_UP
	}

	// With a unit length of 1000, a value of 1500.0 gives "1.5" and 2000.0 gives "2".
	val result = df.format(this / unit.length)

	return if (showUnit) String.format("%s %s", result, context.getString(unit.unitResId)) else result
}

fun ZonedDateTime.formatWithPattern(pattern: String): String {
	// The formatter's zone converts the time to the device's zone before formatting, whatever zone
	// the receiver carries.
	return format(DateTimeFormatter.ofPattern(pattern).withZone(ZoneId.systemDefault()))
}

fun LocalDate.formatLocalDate(style: FormatStyle = FormatStyle.MEDIUM): String {
	// A LocalDate has no zone, so no conversion applies; the date is printed in the default
	// locale's style.
	return format(DateTimeFormatter.ofLocalizedDate(style))
}

fun ZonedDateTime.formatLocalizedDate(style: FormatStyle = FormatStyle.MEDIUM): String {
	return format(DateTimeFormatter.ofLocalizedDate(style).withZone(ZoneId.systemDefault()))
}

fun ZonedDateTime.formatShortTime(): String =
	format(DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT).withZone(ZoneId.systemDefault()))


/**
 * Converts the time to UTC before formatting, so the same instant prints the same everywhere.
 */
fun ZonedDateTime.formatUtcWithPattern(pattern: String): String {
	return format(DateTimeFormatter.ofPattern(pattern).withZone(ZoneOffset.UTC))
}

/**
 * A successful result becomes a drawable using its request's resources; an error result throws its
 * throwable.
 */
fun ImageResult.unwrapDrawable(): Drawable = when (this) {
	is SuccessResult -> image.asDrawable(request.context.resources)
	is ErrorResult -> throw throwable
}

fun ZonedDateTime.toEpochMillis(): Long = toInstant().toEpochMilli()

/**
 * Uses the absolute difference from the device clock, so past and future times are treated alike.
 */
fun ZonedDateTime.formatRelativeTime(context: Context): String {
	val time = toEpochMillis()
	val now = ZonedDateTime.now().toEpochMillis()
	val diff = abs(time - now).milliseconds

	return when {
		// Differences under a minute show the just-now string.
		diff < 60.seconds -> context.getString(R.string.general_time_indicator_just_now)
		// Under 24 hours the span is given with minute resolution, such as "5 min. ago"; anything
		// longer shows the date and time.
		diff < 24.hours -> DateUtils.getRelativeTimeSpanString(toEpochMillis(), Instant.now().toEpochMilli(), 
			60.seconds.inWholeMilliseconds, DateUtils.FORMAT_ABBREV_ALL)
		else -> DateUtils.getRelativeDateTimeString(
			context,
			toEpochMillis(),
			60.seconds.inWholeMilliseconds, // min resolution is in minutes
			1.days.inWholeMilliseconds,
			DateUtils.FORMAT_ABBREV_ALL
		)
	}.toString()
}

/** The fragment's view binding: the project's view-binding delegate (createViewBinding), made from the fragment's view on first read and dropped when the view is destroyed. */
fun <T : androidx.viewbinding.ViewBinding> Fragment.lazyBinding(bind: (View) -> T) = createViewBinding(bind)


/**
 * [showIfFeaturesEnabled] as the list rows call it, with the view first and the view handed to [showWhenSet]
 * (ParticipantRankingAdapter: `showIfFeaturesEnabled(binding.stateButton, arrayOf(Feature.LIVE_TRACKING), true) { it.bind(participant) }`).
 */
@JvmName("showIfFeaturesEnabledOf")
fun <V : View> showIfFeaturesEnabled(view: V, features: Array<Feature>, showIfDisabled: Boolean, showWhenSet: (V) -> Unit) {
    // Passes the view to showWhenSet as its typed argument instead of as the receiver.
    view.showIfFeaturesEnabled(*features, showIfDisabled = showIfDisabled) { showWhenSet(view) }
}

/** [formatUtcWithPattern] as compiled code calls it, with the time last (DispatchFunctionReference kind 20). */
fun formatUtcWithPattern(pattern: String, time: ZonedDateTime): String = time.formatUtcWithPattern(pattern)
