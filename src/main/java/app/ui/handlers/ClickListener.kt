/*
 * Routes clicks from many screens through one View.OnClickListener, where the integer type picks
 * which branch runs. Each branch casts target and data to the classes it expects and then calls
 * into them: it clears a filter, opens a map, URL or settings screen, toggles a section,
 * rate-limits a button, flips a read flag, logs analytics or enters a PIN digit. Nothing is shared
 * between instances apart from their three constructor values, so the caller must pair each type
 * with matching target and data objects.
 */
package app.ui.handlers

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.widget.TextView
import android.widget.Toast
import app.analytics.AnalyticsProperties
import app.chat.adapter.ChatItemViewHolder
import app.chat.adapter.SurveyViewHolder
import app.chat.content.ChatMessageContent
import chatdialog.ChatMessageDialogFragment
import app.chat.model.ChatMessage
import app.chat.model.QueueItem
import app.chat.timetable.TimetableData
import app.config.AppConstants
import app.event.CurrentEvent
import app.eventfilter.EventFilterItem
import app.screen.DateFilterHolder
import app.screen.NestedListHolder
import app.survey.Survey
import app.analytics.AnalyticsEvent
import app.ui.holders.EventViewHolder
import app.ui.util.openUrlFromFragment
import app.viewholder.CountryViewHolder
import chat.shop.purchase.ActionBarBinder
import com.google.android.material.datepicker.MaterialDatePicker
import com.mylaps.eventapp.maratoncdmxtelcel.R
import com.garnoro.close.ui.chat.ChatFragment
import com.garnoro.close.ui.view.LoadingButton
import com.garnoro.close.utils.LogForCrashlyticsException
import explore.ExploreHeaderClickListener
import app.ui.util.item
import app.ui.util.a
import nu.veldezo.event_core.data.model.ContactInfo
import nu.veldezo.event_core.data.model.CountryCount
import nu.veldezo.event_core.data.model.FilterOption
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.Poi
import nu.veldezo.event_core.data.model.SocialLink
import nu.veldezo.event_core.feature.contact.ContactBottomSheetFragment
import nu.veldezo.event_core.feature.explore.ExploreFragment
import nu.veldezo.event_core.feature.participant_detail.ParticipantDetailBottomSheetFragment
import nu.veldezo.event_core.feature.pincode.FollowPinCodeFragment
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupGpsFragment
import nu.veldezo.event_core.feature.route.RouteMapFragment
import nu.veldezo.event_core.feature.settings.pincode.SettingsPinCodeFragment
import nu.veldezo.event_core.feature.tracking.TrackingMapFragment
import profile.setup.GpsStatus
import profile.setup.GpsStatusItem
import profile.setup.GpsStatusWarning

/**
 * The fields are fixed when the listener is built and are only checked at click time: a target or
 * data that does not match the type makes the cast in that branch throw ClassCastException.
 */
class ClickListener(
    val type: Int,
    val target: Any,
    val data: Any,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (type) {
            // Types 0 and 1 do the same thing, and the safe call means the click does nothing when
            // the holder has no callback set.
            0 -> {
                target as BindingViewHolder
                data as FilterOption
                // Clear this filter by passing null as its value
                target.callback?.invoke(data.key, null)
            }
            1 -> {
                // Same as above
                target as BindingViewHolder
                data as FilterOption
                // Clear this filter by passing null as its value
                target.callback?.invoke(data.key, null)
            }
            2 -> {
                target as RouteMapFragment
                data as Poi
                val latlng = data.toLatLng()
                // Builds a Google Maps directions URL from the point's coordinates, so a Poi at
                // 52.1, 4.3 gives destination=52.1,4.3.
                val uri = "https://www.google.com/maps/dir/?api=1&destination=${latlng.latitude},${latlng.longitude}"
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
                // startActivity throws when no installed app handles the intent; catching that
                // shows a short toast instead of crashing.
                try {
                    target.startActivity(intent)
                } catch (e: Exception) {
                    Toast.makeText(
                        target.requireContext(),
                        R.string.general_no_app_found_for_navigation,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
            3 -> {
                target as ContactBottomSheetFragment
                data as SocialLink
                target.openUrlFromFragment(data.url)
            }
            4 -> {
                target as ContactBottomSheetFragment
                data as ContactInfo
                target.openUrlFromFragment(data.website)
            }
            5 -> {
                target as TrackingMapFragment
                data as Poi
                val latlng = data.toLatLng()
                // Same directions URL and fallback as type 2, but started from the tracking map.
                val uri = "https://www.google.com/maps/dir/?api=1&destination=${latlng.latitude},${latlng.longitude}"
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
                try {
                    target.startActivity(intent)
                } catch (e: Exception) {
                    Toast.makeText(
                        target.requireContext(),
                        R.string.general_no_app_found_for_navigation,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
            6 -> {
                target as ActionBarBinder
                data as ChatMessage
                val store: ChatMessageDialogFragment = target.store
                // The run block only runs when chatController is null, so no URL opens in that
                // case.
                store.chatController?.openUrl(data) ?: run {
                    LogForCrashlyticsException("Open url not possible. ChatFragment == null", null)
                    AppConstants.level
                }
            }
            7 -> {
                target as DateFilterHolder
                data as EventFilterItem<*>
                // Any state other than VISIBLE, INVISIBLE included, becomes VISIBLE, and VISIBLE
                // becomes GONE.
                target.binding.dateContent.visibility =
                    if (target.binding.dateContent.visibility != View.VISIBLE) View.VISIBLE else View.GONE
                // The icon is chosen after the toggle, so an expanded section shows the minus
                // icon.
                target.binding.dateArrow.setImageResource(
                    if (target.binding.dateContent.visibility == View.VISIBLE) R.drawable.ic_minus_small else R.drawable.ic_plus_small
                )
                target.onFilterClick(data.key)
            }
            8 -> {
                target as DateFilterHolder
                data as MaterialDatePicker<*>
                target.onDateClick(data)
            }
            9 -> {
                target as NestedListHolder
                data as EventFilterItem<*>
                // Toggles the sport list with the same VISIBLE and GONE rule as the date section,
                // and its arrow is set afterwards in the same way.
                target.binding.sportRecycler.visibility = if (target.binding.sportRecycler.visibility != View.VISIBLE) View.VISIBLE else View.GONE
                target.binding.sportArrow.setImageResource(
                    if (target.binding.sportRecycler.visibility == View.VISIBLE) R.drawable.ic_minus_small else R.drawable.ic_plus_small
                )
                target.onItemClick(data.key)
            }
            10 -> {
                target as LoadingButton
                data as View.OnClickListener?
                target.removeCallbacks(target.delayedRemoval)
                target.binding.findParticipantsButton.apply {
                    isEnabled = false
                }
                target.postDelayed(target.delayedRemoval, 500L)
                // When data is null, the click only disables the button and schedules the delayed
                // runnable.
                data?.onClick(target.binding.findParticipantsButton)
            }
            11 -> {
                target as ParticipantDetailBottomSheetFragment
                data as Participant
                target.onFollowClick(data)
            }
            12 -> {
                target as TimetableData
                data as String
                // Flips the read state: a stored false becomes true, while a stored true or a
                // missing key (null) becomes false.
                target.readStates[data] = (data.let { target.readStates.get(it) } == false
                )

                // The change is notified after the map is updated, so the redrawn message sees its
                // new state.
                target.chatAdapter.notifyMessageChangedIfPossible(data)
            }
            13 -> {
                target as ChatItemViewHolder
                // chatAdapter is cast to ChatFragment here and in type 14, so any other adapter
                // type throws.
                data as QueueItem<*>
                (target.chatAdapter as ChatFragment).goToImageViewer(data)
            }
            14 -> {
                target as ChatItemViewHolder
                data as ChatMessageContent
                (target.chatAdapter as ChatFragment).openUrl(data.chatMessage)
            }
            15 -> {
                target as SurveyViewHolder
                data as Survey
                target.surveyHandler.recoverSurvey(data)
            }
            16 -> {
                target as CountryViewHolder
                data as CountryCount
                target.onCountryClick(data.country)
            }
            17 -> {
                target as GpsStatus
                data as ProfileSetupGpsFragment
                // gpsDisabled and gpsEnabled are matched by equality, while any GpsStatusWarning
                // is matched by type.
                when (target) {
                    GpsStatusItem.gpsDisabled -> {
                        // Open the location settings
                        data.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                    }
                    GpsStatusItem.gpsEnabled -> {
                        // Request the location permissions
                        data.permissionLauncher
                            .a(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION))
                    }
                    is GpsStatusWarning -> {
                        // A warning does not stop setup: the setup flow advances using the current
                        // value of the shared event.
                        data.setupViewModel.advance(data.sharedEventLazy.value)
                    }
                }
            }
            18 -> {
                target as ExploreFragment
                data as SocialLink
                val viewModel = target.exploreViewModel
                val socialName = data.name
                val forwarder = viewModel.analytics.forwarder
                val id = CurrentEvent.eventId()
                // -1 means no current event
                val eventId = if (id == -1L) null else id
                // An empty event name is sent as null, just as an id of -1 is. With no current
                // event, both event_id and event_name are null.
                val eventName = CurrentEvent.eventName()
                val properties = AnalyticsProperties(
                    mapOf(
                        "social_name" to socialName,
                        "event_id" to eventId?.toString(),
                        "event_name" to eventName.ifEmpty { null }
                    )
                )
                // The analytics event is logged before the URL opens, so it is recorded even if
                // opening the URL fails.
                forwarder.log(AnalyticsEvent("explore_click_social", properties))
                target.openUrlFromFragment(data.url)
            }
            19 -> {
                target as ExploreHeaderClickListener
                data as EventViewHolder
                // Passes the item of the clicked event row to the header callback.
                target.invoke(data.item())
            }
            20 -> {
                target as FollowPinCodeFragment
                data as TextView
                // toInt throws NumberFormatException unless the key's text is an integer, so every
                // digit key must show exactly one number.
                val pin = data.text.toString().toInt()
                target.pinCodeViewModel.enterDigit(pin)
            }
            else -> {
                // Every type not handled above ends up here, including negative values and
                // anything above 20.
                target as SettingsPinCodeFragment
                data as TextView
                val pin = data.text.toString().toInt()
                target.viewModel.enterDigit(pin)
            }
        }
    }

}
