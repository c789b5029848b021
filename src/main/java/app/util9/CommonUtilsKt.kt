/*
 * Shared Android helpers: LiveData observation and mediation wrappers, URL opening, date
 * formatting, audio-focus calls split by API level, Location accuracy reads, spannable text
 * builders, SharedPreferences writes, bitmap size estimation and MenuItem setters. Most functions
 * are independent one-call wrappers. The one piece of shared state is the top-level audioManager
 * field, which getAudioManager reads and fills under its lock, waiting on a background task when
 * it is called off the main thread. Callers then pass that AudioManager to requestAudioFocus and
 * abandonAudioFocus, together with the same request holder.
 */
package app.util9

import android.animation.Animator
import android.animation.AnimatorSet
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.location.Location
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.net.Uri
import android.os.Build
import android.os.Looper
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.util.SparseArray
import android.util.TypedValue
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.webkit.URLUtil
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import com.mylaps.eventapp.maratoncdmxtelcel.R

import retrofit2.Response

import androidx.core.content.res.ResourcesCompat

import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Date

import kotlin.jvm.internal.Ref

import nu.veldezo.shared.data.model.NetworkError

import app.task2.LazyContext
import app.task2.TaskRunnable
import androidx.media3.common.util.BackgroundExecutor
import androidx.media3.common.util.ConditionVariable
import app.forgotpassword.ObserverFunctionAdapter
import app.replay.ReplayObserver
import ui.support.FilteringObserver
import ui.support.RestartableJobLauncher
import app.compat.HandleHolder
import app.text.FontSpan
import kotlinx.coroutines.CoroutineScope
import app.logging.AppLog
import app.event.MutableLiveEvent
import app.events.StringBuilderUtils

@JvmField
var audioManager: AudioManager? = null

/**
 * The caller's observer is not registered directly: it is wrapped in a ReplayObserver that also
 * receives this LiveData.
 */
fun <T> LiveData<T>.observeWithFragment(owner: LifecycleOwner, observer: Observer<T>) {
    this.observe(owner, ReplayObserver(3, observer, this))
}

/**
 * Unlike the LiveData extensions here, the observer is registered as given, with no wrapper.
 */
fun <T> StringBuilderUtils<T>.observeDirect(owner: LifecycleOwner, observer: Observer<T>) {
    this.observe(owner, observer)
}

/**
 * Builds a LazyContext from this fragment and the factory; the binder is optional and defaults to
 * null.
 */
fun <T> Fragment.createViewBinding(
    viewBindingFactory: (View) -> T,
    binder: ((T) -> Unit)? = null,
) = LazyContext(this, viewBindingFactory, binder)

fun openUrl(fragment: Fragment, url: String) {
    // If the fragment is detached its context is null, and nothing is shown or started.
    fragment.context?.let { context ->
        if (URLUtil.isValidUrl(url)) {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))

            // A valid URL can still have no app that handles ACTION_VIEW; the platform then throws
            // ActivityNotFoundException, which becomes a short toast instead of a crash.
            try {
                context.startActivity(intent)
            } catch (ex: ActivityNotFoundException) {
                Toast.makeText(
                    context,
                    context.getString(R.string.error_url_no_app_found),
                    Toast.LENGTH_SHORT
                ).show()
            }
        } else {
            Toast.makeText(
                context,
                context.getString(R.string.error_url_invalid),
                Toast.LENGTH_SHORT
            ).show()
        }
    }
}

fun formatLocalDate(localDate: LocalDate): String {

    // Output is day-month-year with dashes and zero padding, so the ninth day of the third month
    // prints as "09-03-" followed by the four-digit year.
    val customFormatter = DateTimeFormatter.ofPattern("dd-MM-yyyy")
    return localDate.format(customFormatter)
}

fun formatTimestamp(date: Date): String {
    // Converts through the device's default zone, so the same Date prints differently in different
    // zones; the result is 14 digits with no separators: year, month, day, then 24-hour hour,
    // minute and second.
    return LocalDateTime.ofInstant(date.toInstant(), ZoneId.systemDefault())
        .format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss"))
}

fun formatDate(date: Date): String {
    return date.toInstant().atZone(ZoneId.systemDefault())
        .format(DateTimeFormatter.ofPattern("dd-MM-yyyy"))
}


/**
 * For each of the wide-gamut and HDR masks, b's bits are ORed into dest only when a and b differ
 * under that mask; bits are never cleared. For example, with the gamut mask 0x3, a = NO (0x1) and
 * b = YES (0x2) differ, so dest gets 0x2, and a dest already holding 0x1 ends up with 0x3.
 */
fun mergeConfigurationFlags(a: Configuration, b: Configuration, dest: Configuration) {
    // Copy over the color mode bits of b where they differ from a.

    // Wide color gamut bits
    val gamutMask = Configuration.COLOR_MODE_WIDE_COLOR_GAMUT_MASK
    val gamutBitsA = a.colorMode and gamutMask
    val gamutBitsB = b.colorMode and gamutMask

    if (gamutBitsA != gamutBitsB) {
        dest.colorMode = dest.colorMode or gamutBitsB
    }

    // HDR bits
    val hdrMask = Configuration.COLOR_MODE_HDR_MASK
    val hdrBitsA = a.colorMode and hdrMask
    val hdrBitsB = b.colorMode and hdrMask
    if (hdrBitsA != hdrBitsB) {
        dest.colorMode = dest.colorMode or hdrBitsB
    }
}

fun dpToPx(dp: Int): Int {
    // Uses the system display density, not the app's resources, and truncates toward zero: 10 dp
    // at density 2.75 gives 27.5, which becomes 27.
    return (dp * Resources.getSystem().displayMetrics.density).toInt()
}

fun Context.resolveThemeAttribute(attribute: Int): Int {
    val typedValue = TypedValue()
    // With resolveRefs true, references are followed to the final value; if the attribute is
    // missing from the theme, typedValue is left untouched and its data stays 0.
    theme.resolveAttribute(attribute, typedValue, true)
    return typedValue.data
}

@Synchronized
fun getAudioManager(context: Context): AudioManager {
    val appContext = context.applicationContext
    if (appContext != null) {
        audioManager = null
    }

    audioManager?.let { return it }

    val myLooper = Looper.myLooper()
    val mainLooper = Looper.getMainLooper()
    // A thread with no Looper, or the main thread, looks the service up directly and caches it.
    return if (myLooper == null || myLooper == mainLooper) {
        (appContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager).also {
            audioManager = it
        }
    } else {
        // Off the main thread the lookup runs on a background executor while this thread waits
        val resultWaiter = ConditionVariable()

        BackgroundExecutor.get().execute(TaskRunnable(23, appContext, resultWaiter))

        // Blocks this thread, ignoring interrupts, until the background task opens the condition
        // variable. The !! below relies on audioManager having been set by then, and throws
        // NullPointerException if it was not.
        resultWaiter.blockUninterruptible()

        audioManager!!
    }
}

fun requestAudioFocus(
    audioManager: AudioManager,
    request: AudioFocusRequestHolder
): Int {
    // From API 26 the framework AudioFocusRequest held by the holder is used; below that the
    // listener-based call is used with STREAM_MUSIC and the holder's focus gain.
    return if (Build.VERSION.SDK_INT >= 26) {
        audioManager.requestAudioFocus(request.frameworkRequest as AudioFocusRequest)
    } else {
        // audioAttributes must be non-null on this path, or this line throws NullPointerException
        // before any request is made.
        request.audioAttributes!!
        audioManager.requestAudioFocus(
            request.listener, AudioManager.STREAM_MUSIC, request.focusGain
        )
    }
}

/**
 * Must receive the same holder passed to requestAudioFocus, because the platform matches the
 * request object on API 26+ and the listener below it.
 */
fun abandonAudioFocus(
    audioManager: AudioManager,
    request: AudioFocusRequestHolder
) {
    if (Build.VERSION.SDK_INT >= 26) {
        audioManager.abandonAudioFocusRequest(request.frameworkRequest as AudioFocusRequest)
    } else {
        audioManager.abandonAudioFocus(request.listener)
    }
}


/**
 * These read the platform accuracy fields directly; the matching has* checks at the end of the
 * file say whether a value is present.
 */
fun getVerticalAccuracy(location: Location) : Float = location.verticalAccuracyMeters
fun getSpeedAccuracy(location: Location) : Float = location.speedAccuracyMetersPerSecond
fun getBearingAccuracy(location: Location) : Float = location.bearingAccuracyDegrees

fun <T> LiveData<T>.observeWrapped(owner: LifecycleOwner, observer: Observer<T>) {
    // Differs from observeWithTransform only in the integer passed to FilteringObserver; the
    // observer's type is widened by an unchecked cast.
    this.observe(owner, FilteringObserver(observer as Observer<Any?>, 1))
}

fun <T> LiveData<T>.observeWithTransform(owner: LifecycleOwner, observer: Observer<T>) {
    this.observe(owner, FilteringObserver(observer as Observer<Any?>, 0))
}

fun Fragment.hideKeyboard(view: View) {
    // requireActivity throws IllegalStateException if the fragment is not attached; the keyboard
    // is hidden for the window that owns the given view.
    val imm = requireActivity().getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(view.windowToken, 0)
}

fun <T> mapToLiveData(input: MutableLiveData<T>): MediatorLiveData<T> {
    val output = MediatorLiveData<T>()

    val observer = androidx.lifecycle.i_2(output, 8)

    // MediatorLiveData observes input only while output itself has active observers, so nothing
    // flows until something observes the result.
    output.addSource(input, ObserverFunctionAdapter(observer, 26))

    return output
}

fun <T> mapToLiveDataAlt(input: MutableLiveData<T>): MediatorLiveData<T> {
    val output = MediatorLiveData<T>()

    // Same wiring as mapToLiveData, but built with 7 instead of 8.
    val f = androidx.lifecycle.i_2(output, 7)
    output.addSource(input, ObserverFunctionAdapter(f, 26))

    return output
}

fun <T> createTimedLiveData(input: LiveData<T>, scope: CoroutineScope, delay: Long): MediatorLiveData<T> {
    val output = MediatorLiveData<T>()

    // Holder for the current Job, starting empty and shared across every call of the launcher, so
    // each new input value sees the Job left by the previous one.
    val job = Ref.ObjectRef<kotlinx.coroutines.Job?>()
    val f = RestartableJobLauncher(job, scope, delay, output, input)
    output.addSource(input, ObserverFunctionAdapter(f, 26))

    return output
}

/**
 * Despite the name this calls setValue, which must run on the main thread; LiveData throws
 * IllegalStateException from a background thread.
 */
fun MutableLiveData<Boolean>.postTrue() = setValue(true)
fun MutableLiveEvent<Boolean>.setTrueValue() = setValue(true)

/**
 * Returns null when there is no error body or it cannot be parsed. A parse failure is logged, not
 * rethrown. The status comes from raw().code rather than from the body.
 */
fun Response<*>.parseNetworkError(moshi: com.squareup.moshi.Moshi): NetworkError? {
    // string() reads and closes the body, so the error body cannot be read again after this call.
    val errorBody = this.errorBody()?.string()

    if (errorBody != null) {
        try {
            // Parse the error body into a NetworkError object
            val adapter = moshi.adapter(NetworkError::class.java)
            // lenient() accepts loosely formed JSON; fromJson returns null for a JSON null body,
            // which falls through to the null return.
            val networkError = adapter.lenient().fromJson(errorBody)
            if (networkError != null) {
                // Copy the NetworkError object and add the status code
                return networkError.copy(status = this.raw().code)
            }
        } catch (e: Exception) {
            // If the error body is impossible to parse, do not return a network error object
            AppLog.logger.error(e)
        }
    }

    // If the error body is missing or could not be parsed, return null
    return null
}

fun validateAutofill(autofill: w3.b_2, autofillValues: SparseArray<*>) {
    if (!autofill.b.a.isEmpty()) {
        // Visits every entry of the sparse array only when the tree's map is not empty; entries
        // are found by key, not by index.
        for (i in 0 until autofillValues.size()) {
            val viewId = autofillValues.keyAt(i)
            val autofillVal = HandleHolder.toAutofillValue(autofillValues[viewId])

            when {
                autofillVal.isText -> {
                    val tree = autofill.b
                    autofillVal.textValue.toString()
                    // A text value for a view id that already has an entry in the tree ends in
                    // ClassCastException; otherwise the text is read and dropped.
                    if (tree.a[viewId] != null) {
                        throw ClassCastException()
                    }
                }
                autofillVal.isDate -> TODO("b/138604541: Add onFill() callback for date")
                autofillVal.isList -> TODO("b/138604541: Add onFill() callback for list")
                autofillVal.isToggle -> TODO("b/138604541:  Add onFill() callback for toggle")
            }
        }
    }
}

fun buildRegularText(context: Context, string: String): SpannableStringBuilder {
    return SpannableStringBuilder().also { spannable ->
        spannable.append(string)

        // The string must be non-empty: SpannableStringBuilder rejects a zero-length
        // SPAN_EXCLUSIVE_EXCLUSIVE span with IllegalArgumentException.
        spannable.setSpan(FontSpan(1, ResourcesCompat.getFont(context, R.font.regular)), 0, string.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(AbsoluteSizeSpan(context.resources.getDimensionPixelSize(R.dimen.text)), 0, string.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}

fun buildTypefaceText(context: Context, string: String, typeface: Typeface): SpannableStringBuilder {
    return SpannableStringBuilder().also { spannable ->
        spannable.append(string)

        // Same as buildRegularText, except that the caller supplies the typeface instead of it
        // being loaded from R.font.regular.
        spannable.setSpan(FontSpan(1, typeface), 0, string.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(AbsoluteSizeSpan(context.resources.getDimensionPixelSize(R.dimen.text)), 0, string.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}

/**
 * Only writes into the editor; the caller still has to call apply or commit.
 */
fun SharedPreferences.Editor.putPreferenceValue(pair: Pair<String, Any?>) {
    val (key, value) = pair

    // A null value, or any type outside these five such as Double or a set, throws
    // IllegalStateException.
    when (value) {
        is String -> putString(key, value)
        is Int -> putInt(key, value)
        is Boolean -> putBoolean(key, value)
        is Long -> putLong(key, value)
        is Float -> putFloat(key, value)
        else -> throw IllegalStateException("Only primitive types can be stored in SharedPreferences")
    }
}

fun bitmapAllocationSize(input: Bitmap): Int {
    if (input.isRecycled) {
        throw IllegalStateException(
            "Cannot obtain size for recycled bitmap: $input " + "[${input.width} x ${input.height}] + " + "${input.config}"
        )
    }

    try {
        // If the platform call throws, the size is estimated below from pixel count times bytes
        // per pixel.
        return input.allocationByteCount
    } catch (error: Exception) {
        // Fall back to estimating from the pixel count and the bytes per pixel of the config
    }

    val width = input.width
    val height = input.height
    val pixels = width * height
    val config = input.config

    // For example, a 100 x 50 RGB_565 bitmap gives 5000 pixels x 2 = 10000 bytes, ARGB_8888 falls
    // to the default of 4, and RGBA_F16 counts 8 only on API 26+.
    val bpp = when (config) {
        Bitmap.Config.ALPHA_8 -> 1
        Bitmap.Config.RGB_565 -> 2
        Bitmap.Config.ARGB_4444 -> 2
        else -> when (Build.VERSION.SDK_INT >= 26 && config == Bitmap.Config.RGBA_F16) {
            true -> 8
            else -> 4
        }
    }
    return pixels * bpp
}

fun isHardwareBitmapConfig(config: Bitmap.Config?): Boolean {
    // HARDWARE exists only from API 26, so older devices and a null config both give false.
    val isHardwareConfig = if (Build.VERSION.SDK_INT >= 26) {
        config == Bitmap.Config.HARDWARE
    } else {
        false
    }

    return isHardwareConfig
}

/**
 * The cast makes this work only for AnimatorSet; any other Animator throws ClassCastException.
 */
fun Animator.setCurrentPlayTime(millis: Long) = (this as AnimatorSet).`setCurrentPlayTime`(millis)

/**
 * These MenuItem helpers forward straight to the platform members or properties of the same
 * meaning.
 */
fun MenuItem.setMenuAlphabeticShortcut(shortcut: Char, modifiers: Int) {
    setAlphabeticShortcut(shortcut, modifiers)
}

fun MenuItem.setMenuContentDescription(description: CharSequence?) {
    contentDescription = description
}

fun MenuItem.setMenuIconTintList(tint: ColorStateList?) {
    iconTintList = tint
}

fun MenuItem.setMenuIconTintMode(mode: PorterDuff.Mode?) {
    iconTintMode = mode
}

fun MenuItem.setMenuNumericShortcut(shortcut: Char, modifiers: Int) {
    setNumericShortcut(shortcut, modifiers)
}

fun MenuItem.setMenuTooltipText(tooltip: CharSequence?) = `setTooltipText`(tooltip)

/**
 * Each reports whether the matching accuracy value on the Location is set; check it before reading
 * the getters above.
 */
fun hasBearingAccuracy(location: Location): Boolean = location.hasBearingAccuracy()
fun hasSpeedAccuracy(location: Location): Boolean = location.hasSpeedAccuracy()
fun hasVerticalAccuracy(location: Location): Boolean = location.hasVerticalAccuracy()
