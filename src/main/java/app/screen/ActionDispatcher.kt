/*
 * Acts as one callback object whose behaviour is fixed by the integer kind given at construction;
 * invoke casts the captured state and the argument to the types that kind expects and runs only
 * that branch. Branches range from view updates (icons, role toggles, QR image, GPS status screen)
 * and navigation to type and descriptor formatting, preference pruning, request bodies, HTTP
 * client plugin installation and search job control. Side-effect branches return Unit, some return
 * a computed value, and kind 11 returns null. Any kind not matched explicitly falls into the final
 * branch, which expects a ProfileSetupLastPageViewModel and a Pair.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package app.screen

import android.app.Activity
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View

import androidx.camera.core.u_2
import androidx.camera.core.m
import androidx.compose.foundation.text.Handle
import androidx.compose.foundation.text.selection.SelectionHandleAnchor
import androidx.compose.foundation.text.selection.l_2
import androidx.compose.foundation.text.selection.o0_2
import androidx.compose.foundation.text.selection.p0_2
import androidx.lifecycle.a0_2
import androidx.lifecycle.viewModelScope

import app.api.Api
import app.auth.AuthViewModel
import app.auth.BaseActivity
import app.screen.effects.ScreenBrightnessEffect
import app.cache.BasicLifecycleFeature
import app.client.Body
import app.client.BodyKey
import app.client.ClientFeature
import app.client.InstalledKey
import io.ktor.client.HttpClient
import app.collections.ListHelpers
import android.util.SparseBooleanArray
import app.coroutines.Launcher
import app.dates.DateParsing
import app.elements.ElementFactory
import app.elements.Shape
import app.eventfilter.ApplyFilterBlock
import app.eventfilter.EventFilterViewModel
import app.analytics.AnalyticsEvent
import app.event.model.EventFilter
import app.flows.Flow
import app.gps.GpsStatus
import profile.setup.GpsStatusItem
import profile.setup.GpsStatusWarning
import profile.setup.ProfileSetupLastPageViewModel
import app.jobs.SuspendBlocks
import app.ui.handlers.ClickListener
import app.navigation.ResultEntry
import app.numbers.NumberParser
import app.prefs.Builder
import app.prefs.Name
import kotlin.reflect.KTypeProjection as TypeProjection
import io.ktor.util.Attributes
import app.scroll.Range
import app.search.SearchBlock
import app.searchevents.SearchEventsViewModel
import app.ui.common.RankingSection
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import app.typing.TypeDescriptor
import app.serializers.TripleCodec
import overview.adapters.SportCountAdapter
import app.viewholder.EventListViewHolder
import app.sports.SportViewHolder
import app.analytics.EventParams
import io.ktor.client.engine.HttpClientEngine
import app.tree.Node
import app.uiutil.UiUtils
import app.usage.Holder
import app.cache.hadIoError
import app.client.getKey
import app.client.pluginConfigs
import app.serializers.firstSerializer
import app.serializers.secondSerializer
import app.serializers.thirdSerializer
import app.tree.putNode
import app.tree.tags
import app.typing.getName

import com.mylaps.eventapp.maratoncdmxtelcel.R

import java.time.ZonedDateTime
import java.util.Calendar

import kotlin.jvm.internal.TypeReference as h0_2
import kotlin.reflect.KVariance

import nu.veldezo.event_core.components.RoleToggle
import nu.veldezo.event_core.data.model.ProfileRole
import nu.veldezo.event_core.data.model.Sport
import nu.veldezo.event_core.data.model.SportCount
import nu.veldezo.event_core.feature.onboarding.role.OnboardingRoleFragment
import nu.veldezo.event_core.feature.profile.qr.ProfileQrBottomSheetFragment
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupGpsFragment
import nu.veldezo.event_core.feature.weather.WeatherForecastBottomSheet
import nu.veldezo.event_core.feature.weather.weather_alert.WeatherAlertDetailBottomSheet
import nu.veldezo.shared.data.model.NetworkError

/**
 * The pairing of kind and state is not checked here; a state of the wrong type only fails with
 * ClassCastException when invoke runs that branch.
 */
class ActionDispatcher(
    val kind: Int,
    val state: Any,
) : Function1<Any?, Any?> {

    /**
     * The argument is cast inside each branch, so the same instance accepts a String, an Int, a
     * Float or a builder depending on kind.
     */
    override fun invoke(p1: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        when (kind) {
            0 -> {
                val holder = state as CountryListHolder
                p1 as String
                // The two icons are kept mutually exclusive: an empty string shows the first icon
                // and hides the clear icon, and any non-empty text does the reverse.
                holder.binding.iconImageView.visibility = if (p1.isEmpty()) View.VISIBLE else View.GONE
                holder.binding.clearIconImageView.visibility = if (p1.isNotEmpty()) View.VISIBLE else View.GONE
                return Unit
            }
            1 -> {
                val fragment = state as OnboardingRoleFragment
                // A null role means nothing is selected, so it falls to the else branch, which
                // only clears every toggle.
                p1 as ProfileRole?
                when (p1) {
                    ProfileRole.PARTICIPANT -> {
                        val toggle = fragment.getBinding().roleToggles.participantToggle as RoleToggle
                        // Toggles are cleared before the chosen one is checked, so at most one
                        // role toggle ends up checked.
                        fragment.clearToggles()
                        toggle.isChecked = true
                    }
                    ProfileRole.SUPPORTER -> {
                        val toggle = fragment.getBinding().roleToggles.supporterToggle as RoleToggle
                        fragment.clearToggles()
                        toggle.isChecked = true
                    }
                    ProfileRole.VOLUNTEER -> {
                        val toggle = fragment.getBinding().roleToggles.volunteerToggle as RoleToggle
                        fragment.clearToggles()
                        toggle.isChecked = true
                    }
                    else -> fragment.clearToggles()
                }

                // Continue is enabled exactly when a role is selected, and the analytics event
                // below is logged only in that case.
                fragment.getBinding().continueButton.isEnabled = p1 != null
                p1?.let { role ->
                    val tracker = fragment.analytics
                    tracker.logger.log(AnalyticsEvent(when (role) {
                        ProfileRole.PARTICIPANT -> "role_selection_click_role_participant"
                        ProfileRole.SUPPORTER -> "role_selection_click_role_supporter"
                        ProfileRole.VOLUNTEER -> "role_selection_click_role_organizer"
                    }, EventParams(null, 3)))
                }
                return Unit
            }
            2 -> {
                state as h0_2
                p1 as TypeProjection
                val variance = p1.variance
                val type = p1.type
                // A null variance marks a star projection and renders as "*"; otherwise the
                // variance keyword is prefixed, so an IN projection of a type rendered as T gives
                // "in T" and INVARIANT gives just "T".
                return if (variance == null) {
                    "*"
                } else {
                    val typeName = (type as? h0_2)?.d(true) ?: type.toString()
                    when (variance) {
                        KVariance.INVARIANT -> typeName
                        KVariance.IN -> "in $typeName"
                        KVariance.OUT -> "out $typeName"
                    }
                }
            }
            3 -> {
                val viewModel = state as EventFilterViewModel
                p1 as EventFilter
                // The filter is applied in a coroutine on viewModelScope, so the work is tied to
                // the view model's lifetime rather than to this call.
                Launcher.launch(viewModel.viewModelScope, null, null, ApplyFilterBlock(viewModel, p1, null, 0), 3)
                return Unit
            }
            4 -> {
                val fragment = state as WeatherForecastBottomSheet
                p1 as ZonedDateTime
                // The trailing Z in the pattern is quoted, so it is written as a literal character
                // and not as a zone offset taken from the date.
                val dateFormat = UiUtils.formatDate("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", p1)
                fragment.navigatorLazy.value.navigate(
                    R.id.action_to_weatherAlertDetail,
                    Bundle().apply {
                        putString("date", dateFormat)
                    },
                    null
                )
                return Unit
            }
            5 -> {
                val scope = state as RankingSection
                p1 as ResultEntry
                return a0_2(2, scope, p1)
            }
            6 -> {
                val feature = state as BasicLifecycleFeature
                // The argument is ignored; this only raises the feature's IO error flag.
                feature.hadIoError = true
                return Unit
            }
            7 -> {
                val checkbox = state as SparseBooleanArray
                p1 as Int
                // valueAt takes a position in the array's internal order (0 to size - 1), not a
                // key, so p1 must be such an index.
                return checkbox.valueAt(p1)
            }
            8 -> {
                val index = p1 as Int
                val descriptor = state as TypeDescriptor
                // The label joins the element's name and its descriptor's name, so element 0 named
                // id with a descriptor named kotlin.Long yields "id: kotlin.Long".
                return "${descriptor.getElementName(index)}: ${descriptor.getElementDescriptor(index).getName()}"
            }
            9 -> {
                val pair = state as TripleCodec
                p1 as ClassSerialDescriptorBuilder
                // Elements are added in the order first, second, third, which gives them indices
                // 0, 1 and 2 in the built descriptor.
                p1.element("first", pair.firstSerializer.descriptor)
                p1.element("second", pair.secondSerializer.descriptor)
                p1.element("third", pair.thirdSerializer.descriptor)
                return Unit
            }
            10 -> {
                val fragment = state as WeatherAlertDetailBottomSheet
                UiUtils.openLink(fragment, p1 as String)
                return Unit
            }
            11 -> {
                val holder = state as Holder
                p1 as Builder
                val prefix = Holder.counterKey
                var appCount = 0L
                // Keep only today's value in each set entry and count the entries that still hold it
                for (entry in p1.asMap().entries) {
                    val values = entry.value
                    if (values is Set<*>) {
                        val key = entry.key as Name
                        val value = values as Set<String>
                        // Today's value is computed inside the loop, so each set entry is compared
                        // with the current time's formatted value.
                        val hash = holder.formatTime(System.currentTimeMillis())
                        if (value.contains(hash)) {
                            p1.set(key, setOf(hash))
                            appCount++
                        } else {
                            p1.remove(key)
                        }
                    }
                }
                // A zero count removes the counter key instead of storing 0; for example three set
                // entries of which two hold today's value leave two single-value sets, one removed
                // key and a counter of 2.
                if (appCount == 0L) {
                    p1.remove(prefix)
                } else {
                    p1.set(prefix, appCount)
                }
                return null
            }
            12 -> {
                val viewModel = state as Flow
                p1 as Api
                val value = Body()
                // The profile id is parsed to a Long and validated before it is stored in the body
                // under BodyKey.KEY.
                val id = NumberParser.parseLong(viewModel.profile.id)
                Body.validate(id)
                value.value = id
                p1.put(BodyKey.KEY, value)
                return Unit
            }
            13 -> {
                val wrapper = state as u_2
                return wrapper.m
            }
            14 -> {
                val filter = state as SportCountAdapter
                p1 as Int
                // The adapter position is resolved to its SportCount item and only that item's
                // sport is passed to the click callback.
                filter.onSportClick.invoke((filter.itemAt(p1) as SportCount).sport)
                return Unit
            }
            15 -> {
                val filter = state as SportCountAdapter
                p1 as Int
                filter.onSportClick.invoke((filter.itemAt(p1) as SportCount).sport)
                return Unit
            }
            16 -> {
                // Writes a semantics value describing a cursor handle with the Middle anchor into
                // the receiver passed as p1.
                val scope = state as l_2
                (p1 as SemanticsPropertyReceiver).set(
                    p0_2.c, o0_2(
                    Handle.Cursor,
                    scope.a(),
                    SelectionHandleAnchor.Middle,
                    true,
                ))
                return Unit
            }
            17 -> {
                val editor = state as Range
                // The returned value is the change actually applied, which can be smaller than the
                // requested one.
                var delta = p1 as Float
                // Clamp the change so the offset stays between 0 and the limit
                val anchor = editor.offset + delta
                // Example with maximum 100: offset 40 and delta 80 give anchor 120, so delta
                // becomes 60 and offset ends at 100; offset 40 and delta -50 give anchor -10, so
                // delta becomes -40 and offset ends at 0.
                if (anchor > editor.maximum) {
                    delta = editor.maximum - editor.offset
                } else if (anchor < 0f) {
                    delta = -editor.offset
                }

                editor.offset = editor.offset + delta
                return delta
            }
            18 -> {
                val view = state as View
                val activity: Activity? = view.context as? Activity
                // The brightness is read before it is overridden; -1f, the window default meaning
                // no override, is used when the view's context is not an Activity.
                val startBrightness = activity?.window?.attributes?.screenBrightness ?: -1f

                view.context.let { context ->
                    (context as? Activity)?.window?.let { window ->
                        val params = window.attributes
                        // Full brightness is set on the attributes object, and reassigning
                        // window.attributes is what makes the window apply the change.
                        params?.screenBrightness = 1f
                        window.attributes = params
                    }
                }
                // The effect carries the activity and the brightness read before the override.
                return ScreenBrightnessEffect(activity, startBrightness)
            }
            19 -> {
                val activity = state as BaseActivity
                p1 as NetworkError
                // Nothing is shown when the error resolves to no message; otherwise the message is
                // set before show is called.
                p1.resolveMessage(activity)?.let { message ->
                    activity.countryLive.value.apply {
                        setMessage(message)
                        show()
                    }
                }
                return Unit
            }
            20 -> {
                val viewModel = state as AuthViewModel
                p1 as String
                // A string that cannot be parsed yields false.
                val date = DateParsing.parseDate(p1)
                // True when the date lies less than 13 years back
                return if (date != null) {
                    // The cutoff is the current time minus 13 years; a date parsed as 12 years ago
                    // is later than that cutoff and gives true.
                    date.time > Calendar.getInstance().run {
                        add(Calendar.YEAR, -13)
                        time
                    }.time
                } else false
            }
            21 -> {
                val encoder = state as Node
                p1 as Shape
                // The shape is stored under the last entry of the encoder's tag list.
                encoder.putNode(ListHelpers.last(encoder.tags) as String, p1)
                return Unit
            }
            22 -> {
                val fragment = state as ProfileQrBottomSheetFragment
                p1 as Bitmap?
                if (p1 != null) {
                    fragment.getBinding().qrImageView.setImageBitmap(p1)
                    fragment.getBinding().loader.visibility = View.GONE
                    fragment.getBinding().content.visibility = View.VISIBLE
                }
                return Unit
            }
            23 -> {
                val token = state as ClientFeature
                p1 as HttpClient
                // The attributes that record installed plugins are created on first use and then
                // reused by later installs on the same client.
                val flowState = p1.attributes.computeIfAbsent(InstalledKey.KEY, ElementFactory(11)) as Attributes
                val factory = p1.config.pluginConfigs[token.getKey()]
                // The !! throws NullPointerException when the client config holds no plugin config
                // for this feature's key.
                val value = token.prepare(factory!!)
                token.install(value, p1)
                // The installed value is recorded under the feature's key only after install
                // returns.
                flowState.put(token.getKey(), value)
                return Unit
            }
            24 -> {
                val caller = state as HttpClientEngine
                // The argument is ignored; the captured engine is closed.
                caller.close()
                return Unit
            }
            25 -> {
                val viewHolder = state as EventListViewHolder
                p1 as Sport
                viewHolder.callbacks.invoke(p1)
                return Unit
            }
            26 -> {
                val viewHolder = state as SportViewHolder
                p1 as Sport
                viewHolder.onSportSelected.invoke(p1)
                return Unit
            }
            27 -> {
                val viewModel = state as SearchEventsViewModel
                p1 as String?
                when {
                    // Each branch cancels the running search job first, so at most one job
                    // launched here runs at a time.
                    p1.isNullOrEmpty() -> {
                        viewModel.searchJob?.cancel(null)
                        viewModel.searchJob = Launcher.launch(viewModel.viewModelScope, null, null, SuspendBlocks(viewModel, null, 7), 3)
                    }
                    // Example: "ab" only cancels the previous job and launches nothing, while
                    // "abc" starts a search for that text; null or empty text instead launches the
                    // other block.
                    p1 != null && p1.length >= 3 -> {
                        viewModel.searchJob?.cancel(null)
                        viewModel.searchJob = Launcher.launch(viewModel.viewModelScope, null, null, SearchBlock(viewModel, p1, null, 0), 3)
                    }
                    else -> {
                        viewModel.searchJob?.cancel(null)
                    }
                }
                return Unit
            }
            28 -> {
                val fragment = state as ProfileSetupGpsFragment
                p1 as GpsStatus
                val binding = fragment.getBinding()
                binding.statusTextView.setText(p1.statusText)
                // One tint is resolved from the status color resource and applied to both status
                // icons.
                val tint = ColorStateList.valueOf(fragment.requireContext().getColor(p1.colorRes))
                binding.statusIcon.imageTintList = tint
                binding.statusIconSecondary.imageTintList = tint
                binding.descriptionTextView.setText(p1.descriptionText)
                binding.actionButton.setText(p1.buttonText)
                // The click listener receives this status and the fragment, so the button's action
                // changes with each new status.
                binding.actionButton.setOnClickListener(ClickListener(17, p1, fragment))
                // The hint is hidden only for a GpsStatusWarning status.
                binding.hintView.visibility = if (p1 is GpsStatusWarning) View.GONE else View.VISIBLE
                return Unit
            }
            else -> {
                val viewModel = state as ProfileSetupLastPageViewModel
                p1 as Pair<*, *>
                return when {
                    // The checks use != true, so null and false both count as not set: first not
                    // true gives gpsDisabled, first true with second not true gives gpsEnabled,
                    // and only both true builds the warning status.
                    p1.first != true -> GpsStatusItem.gpsDisabled
                    p1.second != true -> GpsStatusItem.gpsEnabled
                    else -> GpsStatusWarning(
                        R.string.profile_setup_gps_status_enabled,
                        R.string.profile_setup_gps_all_set_up_description,
                        R.color.gps_enabled,
                        if (viewModel.isLastPage) R.string.profile_setup_gps_go_to_profile else R.string.general_next
                    )
                }
            }
        }
    }
}
