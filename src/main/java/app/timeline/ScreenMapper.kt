/*
 * Turns one input value into one result, with the branch chosen by the integer kind fixed when the
 * mapper is built. invoke casts its argument to the type that branch expects, so a null or wrongly
 * typed argument throws. Some branches detach adapters from view bindings or log SDK and push
 * status. Others filter or summarise timeline data, read ModifierState fields, assemble the
 * settings screen's item list, resolve serializers for a class, or mark event filter presets as
 * selected. No branch reads the state field.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package app.timeline

import android.view.View
import com.mylaps.eventapp.maratoncdmxtelcel.R
import com.thecloseapp.close.channel.sdk.CloseChannelError
import app.generated.CallbackRethrower
import app.rest.DefaultConfig
import app.rest.name
import app.event.EventTheme
import app.event.model.Button
import app.event.model.EventFilter
import app.event.model.HeaderItem
import app.event.model.NotificationsCache
import app.event.model.RaceRequest
import app.event.model.SettingsItem
import app.event.model.SwitchNotification
import app.event.model.SwitchRemote
import app.eventlist.SelectableEventFilterPreset
import app.layout.IntSize
import app.logging.AppLog
import app.modifier.ModifierState
import app.paging.PagingItem
import kotlinx.serialization.json.JsonObject as PhxState
import app.ui.binding.NotificationsBinding
import app.ui.binding.TimelineBinding
import io.ktor.client.plugins.websocket.WebSockets.Config as ClientOptions
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.internal.isInterface
import kotlinx.serialization.serializerOrNull
import nu.veldezo.event_core.data.model.EventFilterPreset.CountryPreset
import nu.veldezo.event_core.data.model.Event
import nu.veldezo.event_core.data.model.EventFilterPreset
import nu.veldezo.event_core.data.model.ListUpdate
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.Profile
import nu.veldezo.event_core.data.model.RaceState
import nu.veldezo.event_core.data.model.SettingsButtonAction
import nu.veldezo.event_core.data.model.SettingsSwitchAction
import nu.veldezo.event_core.data.model.EventFilterPreset.SportPreset
import nu.veldezo.event_core.data.model.Timeline
import nu.veldezo.event_core.data.model.TimingPreset
import nu.veldezo.event_core.global.Feature
import kotlin.reflect.KClass

/**
 * kind picks the branch of invoke; 0 through 28 have their own branches, and every other value,
 * negative ones included, falls to the preset-selection branch.
 */
class ScreenMapper(
    private val kind: Int,
) : Function1<Any?, Any?> {

    /** The state this mapper was built over (ObjectDelegate.buildRenderer builds one per index with its state). */
    var state: Any? = null

    /**
     * Without this constructor, state stays null.
     */
    constructor(kind: Int, state: Any?) : this(kind) {
        this.state = state
    }

    /**
     * Each branch's last expression is the result, so branches ending in Unit return Unit.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            // Only checks the cast; because the block ends in a declaration, the branch yields
            // Unit.
            val it = p1 as CloseChannelError
        }

        1 -> {
            (p1 as TimelineBinding).apply {
                // Clears the refresh listener and all three list adapters so the views stop
                // referring to them; the four steps do not depend on each other's order.
                swipeRefresh.setOnRefreshListener(null)
                eventList.adapter = null
                timelineList.adapter = null
                switcherList.adapter = null
            }
            Unit
        }

        2 -> {
            val enabled = p1 as Boolean
            AppLog.logger.log("register push - isPushEnabled:$enabled")
            Unit
        }

        3 -> {
            val error = p1 as CloseChannelError
            AppLog.logger.log("Close Channel SDK Error:$error")
            Unit
        }

        4 -> {
            val error = p1 as CloseChannelError
            AppLog.logger.log("Close Channel SDK registering properties failed:$error")
            Unit
        }

        // Tracking counts as enabled only when the screen flag is true and the live tracking
        // feature is on; a null flag counts as false. When it is off, selfie, participant-started
        // and participant-finished updates are dropped and all other updates are kept. For
        // example, updates [Selfie, X] with a null flag become [X]. A null timeline gives null.
        5 -> {
            (p1 as Pair<Timeline?, Boolean?>).let { (timeline, screenVisible) ->
                timeline?.run {
                    // Filter out tracking updates if tracking is disabled
                    val isTrackingEnabled = (screenVisible ?: false) && Feature.LIVE_TRACKING.isEnabled()
                    // filter builds a new list, and the new list goes into a copy of the timeline.
                    copy(
                        updates = updates.filter { item ->
                            isTrackingEnabled || (item !is ListUpdate.Selfie && item !is ListUpdate.ParticipantStarted && item !is ListUpdate.ParticipantFinished)
                        }
                    )
                }
            }
        }

        // A null following list becomes an empty one, while a null profile is passed through
        // unchanged.
        6 -> {
            (p1 as Pair<List<Participant>?, Profile?>).let { (following, profile) ->
                FollowingState(
                    profile = profile,
                    following = following.orEmpty()
                )
            }
        }

        // True when the timeline has at least one item or live tracking is enabled; a null
        // timeline or null items count as empty.
        7 -> {
            (p1 as Pair<Timeline?, FollowingState?>).let { (timeline, following) ->
                timeline?.items.isNullOrEmpty().not() || Feature.LIVE_TRACKING.isEnabled()
            }
        }

        8 -> {
            val error = p1 as CloseChannelError
            AppLog.logger.log("Close Channel SDK Error:$error")
            Unit
        }

        9 -> {
            (p1 as CharSequence).length
        }

        // name is the extension imported from app.rest, so this is the length of that name.
        10 -> {
            (p1 as DefaultConfig).name.length
        }

        // Kinds 11 to 14 each return one property of the same ModifierState.
        11 -> {
            (p1 as ModifierState).start
        }

        12 -> {
            (p1 as ModifierState).end
        }

        13 -> {
            (p1 as ModifierState).center
        }

        14 -> {
            (p1 as ModifierState).size
        }

        15 -> {
            (p1 as nu.veldezo.event_core.databinding.FragmentNotificationsBinding).recycler.adapter = null
            Unit
        }

        // A null cache gives an empty list instead of null.
        16 -> {
            (p1 as NotificationsCache?)
                ?.notifications ?: emptyList<Any?>()
        }

        // Int.MIN_VALUE overflows, so its negation is still Int.MIN_VALUE.
        17 -> {
            (p1 as Int).unaryMinus()
        }

        // handle runs only when it is non-null.
        18 -> {
            (p1 as CallbackRethrower).handle?.invoke()
            Unit
        }

        19 -> {
            // Cast only: a wrong type throws, otherwise the branch returns Unit.
            p1 as View
            Unit
        }

        20 -> {
            (p1 as ClassSerialDescriptorBuilder).apply {
                element("phx_ref", String.serializer().descriptor)
                element("state", PhxState.serializer().descriptor)
            }
            Unit
        }

        21 -> {
            p1 as ClientOptions
            Unit
        }

        // A null event, or one without sports, gives an empty list.
        22 -> {
            (p1 as Event?)
                ?.allSports.orEmpty()
        }

        // After the cast, null is returned for every Int.
        23 -> {
            (p1 as Int)
                .let { _ ->
                    null
                }
        }

        // Destructuring reads the first two elements as width and height and truncates them with
        // toInt, so [12.7, 5] gives IntSize(12, 5). Any further elements are ignored, and a list
        // with fewer than two elements throws.
        24 -> {
            (p1 as List<Number>)
                .let { (w, h) -> IntSize(w.toInt(), h.toInt()) }
        }

        25 -> {
            p1 as PagingItem
            Unit
        }

        // Settings are built when a profile or a race request exists, or when no event is active.
        // If both are null while an event is active, the result is an empty list.
        26 -> {
            (p1 as Pair<Profile?, RaceRequest?>).let { (p, r) ->
                if (p != null || r != null || EventTheme.hasEvent().not()) {
                    val profile = p
                    val eventSettings = r?.eventSettings
                    // hasEvent is read once here and then decides whether the notifications
                    // section appears.
                    val hasEvent = EventTheme.hasEvent()
                    buildList<SettingsItem> {
                        addAll(buildList<SettingsItem> {
                            // The account section appears only with the PROFILE feature: register
                            // and log in when signed out, edit profile and log out when signed in.
                            if (Feature.PROFILE.isEnabled()) {
                                if (profile == null) {
                                    addAll(listOf(
                                        Button(
                                            drawable = R.drawable.ic_profile,
                                            action = SettingsButtonAction.REGISTER
                                        ),
                                        Button(
                                            drawable = R.drawable.ic_login,
                                            action = SettingsButtonAction.LOG_IN
                                        ),
                                    ))
                                } else {
                                    addAll(listOf(
                                        Button(
                                            drawable = R.drawable.ic_profile,
                                            action = SettingsButtonAction.EDIT_PROFILE
                                        ),
                                        Button(
                                            drawable = R.drawable.ic_logout,
                                            action = SettingsButtonAction.LOG_OUT
                                        ),
                                    ))
                                }
                            }
                        })
                        addAll(buildList<SettingsItem> {
                            // Preferences always show a header, appearance and units. The
                            // newsletter switch needs a profile; with an event active it reads the
                            // event settings' newsletter, where null means off, and otherwise the
                            // profile's own flag.
                            add(HeaderItem(R.string.settings_preferences))
                            add(
                                Button(
                                    drawable = R.drawable.ic_phone,
                                    action = SettingsButtonAction.APPEARANCE
                                )
                            )
                            add(
                                Button(
                                    drawable = R.drawable.ic_units,
                                    action = SettingsButtonAction.UNITS
                                )
                            )
                            profile?.let {
                                add(
                                    SwitchRemote(
                                        drawable = R.drawable.ic_newsletter,
                                        isChecked = if (EventTheme.hasEvent()) {
                                            it.eventSettings?.newsletter ?: false
                                        } else {
                                            it.newsletter
                                        },
                                        action = SettingsSwitchAction.NEWSLETTER,
                                    )
                                )
                            }
                        })
                        addAll(buildList<SettingsItem> {
                            // The profile's event settings win over the race request's. If both
                            // are null, the general switch is unchecked and the three tracking
                            // switches are left out.
                            val settings = profile?.eventSettings ?: eventSettings
                            if (hasEvent) {
                                add(HeaderItem(R.string.settings_notifications))
                                add(
                                    SwitchNotification(
                                        topic = "general",
                                        isChecked = settings?.generalUpdates ?: false,
                                        action = SettingsSwitchAction.GENERAL_UPDATES
                                    )
                                )
                                // The race feedback, racer updates and tracking tips switches need
                                // both live tracking and non-null settings.
                                Feature.LIVE_TRACKING.applyIfEnabled {
                                    if (settings != null) {
                                        addAll(listOf(
                                            SwitchNotification(
                                                topic = "race_feedback",
                                                isChecked = settings.raceFeedback,
                                                action = SettingsSwitchAction.RACE_FEEDBACK
                                            ),
                                            SwitchNotification(
                                                topic = "racer_updates",
                                                isChecked = settings.racerUpdates,
                                                action = SettingsSwitchAction.RACER_UPDATES
                                            ),
                                            SwitchNotification(
                                                topic = "race_tips",
                                                isChecked = settings.raceTips,
                                                action = SettingsSwitchAction.RACE_TIPS
                                            ),
                                        ))
                                    }
                                }
                            }
                        })
                        addAll(buildList<SettingsItem> {
                            // The private-account switch needs a profile, while the privacy header
                            // and the policy button are always added.
                            add(HeaderItem(R.string.settings_privacy))
                            profile?.let {
                                add(
                                    SwitchRemote(
                                        drawable = R.drawable.ic_private_eye,
                                        isChecked = it.isPrivate,
                                        action = SettingsSwitchAction.PRIVATE_ACCOUNT
                                    )
                                )
                            }
                            add(
                                Button(
                                    drawable = R.drawable.ic_information,
                                    action = SettingsButtonAction.PRIVACY_POLICY
                                )
                            )
                        })
                        addAll(emptyList())
                        // The about section has four fixed items. For a signed-out user with no
                        // event and PROFILE on, the list is register, log in, preferences header,
                        // appearance, units, privacy header, privacy policy, then these four:
                        // eleven items.
                        addAll(
                            listOf<SettingsItem>(
                                HeaderItem(R.string.settings_about_this_app),
                                Button(action = SettingsButtonAction.FEEDBACK),
                                Button(action = SettingsButtonAction.TERMS_OF_USE),
                                Button(action = SettingsButtonAction.ABOUT),
                            )
                        )
                        // Mibenix settings
                        addAll(buildList<SettingsItem> {
                            // The mibenix section needs both the feature flag and mibenix data on
                            // the profile. It is therefore absent when logged out.
                            if (Feature.MIBENIX.isEnabled() && profile?.mibenix != null) {
                                // This section is added last, after about.
                                add(HeaderItem(R.string.mibenix))
                                add(
                                    Button(
                                        drawable = R.drawable.ic_celebration,
                                        action = SettingsButtonAction.MIBENIX_SETTINGS
                                    )
                                )
                            }
                        })
                    }
                } else {
                    listOf()
                }
            }
        }

        // Uses the class's own serializer when one exists, a polymorphic serializer for an
        // interface that has none, and null otherwise.
        27 -> {
            (p1 as KClass<Any>).let { type ->
                type.serializerOrNull() ?: if (type.isInterface()) PolymorphicSerializer(type) else null
            }
        }

        // The same lookup, wrapped so the serializer also accepts null; a failed lookup still
        // gives null.
        28 -> {
            (p1 as KClass<Any>).let { type ->
                (type.serializerOrNull() ?: if (type.isInterface()) PolymorphicSerializer(type) else null)
                    ?.nullable
            }
        }

        else -> {
            (p1 as Triple<EventFilterPreset?, List<EventFilterPreset>?, EventFilter?>).let { (tag, presets, filter) ->
                presets?.map { preset ->
                    SelectableEventFilterPreset(
                        preset = preset,
                        isSelected = when (preset) {
                            is SportPreset -> filter?.sport?.contains(preset.sport) ?: false

                            is CountryPreset -> filter?.country?.code == preset.countryCode

                            is TimingPreset -> {
                                // A sport preset is selected when the filter's sports contain it,
                                // and a country preset when its code equals the filter's country
                                // code. A timing preset is selected when it equals tag, or when
                                // the filter has a timing and its selected timings include BEFORE.
                                // Any other preset must equal tag. Null presets give an empty
                                // list.
                                if (tag == preset) true
                                else filter?.timing != null && filter.selectedTimings?.contains(
                                    RaceState.BEFORE
                                ) == true
                            }

                            else -> tag == preset
                        }
                    )
                } ?: emptyList()
            }
        }
    }
}
