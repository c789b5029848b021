/*
 * Binds observed values to screens. One Observer class uses its kind number to pick which screen a
 * change is written to, and target holds that screen: a fragment, the main activity or the GPS
 * tracking service. On each change, onChanged casts target and value to the types its branch
 * expects. It then copies fields into view bindings, adapters, shared preferences or view-model
 * calls. Kinds 0 to 25 each have their own branch, and any other number falls to the article
 * branch. Every branch does nothing with a null value, and the class keeps no state between calls
 * beyond kind and target, so each emission simply rebinds the same views.
 */
package app.coroutines

import android.text.Selection
import android.util.Base64
import androidx.appcompat.widget.AppCompatEditText
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.edit
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.NavHostFragment
import app.event.EventTheme
import appstate.AppState
import coil3.dispose
import coil3.load
import com.mylaps.eventapp.maratoncdmxtelcel.R
import country.Countries
import databinding.ItemSocialLinkBinding
import app.error.ErrorEvents
import extensions.UiExtensions
import java.time.Duration
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import kotlinx.coroutines.launch
import model.CustomOverlay
import model.DefaultOverlay
import model.ProfileHeaderItem
import model.SettingsActionItem
import model.SettingsButtonItem
import model.SettingsDividerItem
import model.ShortcutsResult
import navigation.RaceFinishDirection
import nu.veldezo.event_core.components.EventButton
import nu.veldezo.event_core.components.RoleToggle
import nu.veldezo.event_core.data.model.Address
import nu.veldezo.event_core.data.model.Article
import nu.veldezo.event_core.data.model.ArticleType
import nu.veldezo.event_core.data.model.ContactInfo
import nu.veldezo.event_core.data.model.Event
import nu.veldezo.event_core.data.model.EventSettings
import nu.veldezo.event_core.data.model.Icon
import nu.veldezo.event_core.data.model.Participant
import nu.veldezo.event_core.data.model.ParticipantState
import nu.veldezo.event_core.data.model.Profile
import nu.veldezo.event_core.data.model.ProfileQr
import nu.veldezo.event_core.data.model.ProfileRole
import nu.veldezo.event_core.data.model.Race
import nu.veldezo.event_core.data.model.RaceStartType
import nu.veldezo.event_core.data.model.RaceState
import nu.veldezo.event_core.data.model.SettingsButtonAction
import nu.veldezo.event_core.data.model.Shortcut
import nu.veldezo.event_core.data.model.SocialLink
import nu.veldezo.event_core.data.model.Timeline
import nu.veldezo.event_core.feature.article.ArticleBottomSheetFragment
import nu.veldezo.event_core.feature.article.FeaturedArticleFragment
import nu.veldezo.event_core.feature.article.GeneralArticleFragment
import nu.veldezo.event_core.feature.contact.ContactBottomSheetFragment
import nu.veldezo.event_core.feature.event_detail.EventDetailBottomSheetFragment
import nu.veldezo.event_core.feature.main.MainActivity
import nu.veldezo.event_core.feature.participant_detail.after.ParticipantDetailAfterFragment
import nu.veldezo.event_core.feature.pincode.FollowPinCodeFragment
import nu.veldezo.event_core.feature.profile.GlobalProfileFragment
import nu.veldezo.event_core.feature.profile.qr.ProfileQrBottomSheetFragment
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupRoleFragment
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupShareProfileFragment
import nu.veldezo.event_core.feature.profile.start_number.ProfileStartNumberBottomSheetFragment
import nu.veldezo.event_core.feature.qr.ScanQrFragment
import nu.veldezo.event_core.feature.race_finish.RaceFinishDialogFragment
import nu.veldezo.event_core.feature.ranking.SearchRankingFragment
import nu.veldezo.event_core.feature.settings.editprofile.SettingsEditProfileFragment
import nu.veldezo.event_core.feature.settings.editprofile.country.SettingsEditProfileCountryFragment
import nu.veldezo.event_core.feature.settings.editprofile.dateofbirth.SettingsEditProfileDateOfBirthFragment
import nu.veldezo.event_core.feature.settings.editprofile.email.SettingsEditProfileEmailFragment
import nu.veldezo.event_core.feature.settings.editprofile.gender.SettingsEditProfileGenderFragment
import nu.veldezo.event_core.feature.settings.editprofile.name.SettingsEditProfileNameFragment
import nu.veldezo.event_core.feature.settings.editprofile.startnumber.SettingsEditProfileStartNumberFragment
import nu.veldezo.event_core.feature.settings.pincode.SettingsPinCodeFragment
import nu.veldezo.event_core.feature.shortcut.ShortcutDetailBottomSheetFragment
import nu.veldezo.event_core.feature.shortcut.ShortcutListFragment
import nu.veldezo.event_core.feature.timeline.TimelineFragment
import nu.veldezo.event_core.feature.timetable.TimetableFragment
import nu.veldezo.event_core.global.Feature
import nu.veldezo.event_core.gps_tracking.GpsTrackingService
import nu.veldezo.shared.data.model.NetworkError
import preferences.Preferences
import ranking.SearchRankingAdapter
import storage.EditorExtensions
import viewutils.ViewUtils
import app.settings.submitList

/**
 * kind is fixed at construction and selects the branch for every call. target must be an instance
 * of the type that branch casts it to, otherwise the first cast throws a ClassCastException.
 */
class FragmentObserver(private val kind: Int, private val target: Any) : Observer<Any?> {

  /**
   * Runs the branch chosen by kind. In several branches the cast of target comes before the null
   * check, so a mismatched target throws even for a null value. value itself is only cast after it
   * is known to be non-null.
   */
  override fun onChanged(value: Any?) {
    when (kind) {
      0 -> {
        // Fills the shortcut detail sheet and then swaps the loading indicator for the content
        // container. The swap happens only for a non-null shortcut, so a null emission leaves the
        // sheet in its loading state.
        val fragment = target as ShortcutDetailBottomSheetFragment
        if (value != null) {
          val shortcut = value as Shortcut
          val buttonText = shortcut.buttonText
          fragment.binding.title.text = shortcut.title
          // Content is optional; when it is null, contentText keeps whatever text it already had.
          shortcut.content?.let {
            UiExtensions.setFormattedText(fragment.binding.contentText, it)
          }
          // The button shows only when both a label and a URL exist. A shortcut with buttonText
          // but no buttonUrl keeps it hidden, though the text is still assigned.
          fragment.binding.button.isVisible = buttonText != null && shortcut.buttonUrl != null
          fragment.binding.button.text = buttonText
          fragment.binding.loading.isVisible = false
          fragment.binding.contentContainer.isVisible = true
        }
      }
      1 -> {
        if (value != null) {
          val list = value as ShortcutsResult
          // The new shortcuts list is handed straight to the list fragment's adapter; nothing else
          // on the screen changes here.
          val adapter = (target as ShortcutListFragment).adapter
          adapter.submitList(list.shortcuts)
        }
      }
      2 -> {
        if (value != null) {
          // Each contact field is written first, and its view is then shown only when the written
          // text is not blank. Visibility therefore follows what the view actually displays, not
          // whether the source field was null.
          val info = value as ContactInfo
          val fragment = target as ContactBottomSheetFragment
          val binding = fragment.binding
          val socialLinks: List<SocialLink> = info.socialLinks
          val address: Address = info.address
          binding.name.text = info.name
          binding.name.isVisible = binding.name.text.isNotBlank()
          binding.addressName.text = address.name
          binding.addressName.isVisible = !binding.addressName.text.isNullOrBlank()
          // Null parts become empty strings. A missing street and house number give a single
          // space, which isNotBlank treats as empty and hides the row. A street "Main" with no
          // number gives "Main " and stays visible.
          binding.street.text = "${address.street ?: ""} ${address.houseNumber ?: ""}"
          binding.street.isVisible = binding.street.text.isNotBlank()
          binding.city.text = "${address.postalCode ?: ""} ${address.city ?: ""}"
          binding.city.isVisible = binding.city.text.isNotBlank()
          binding.country.text = address.country ?: ""
          binding.country.isVisible = binding.country.text.isNotBlank()
          binding.phone.text = info.phone
          binding.phoneContainer.isVisible = binding.phone.text.isNotBlank()
          binding.email.text = info.email
          binding.emailContainer.isVisible = binding.email.text.isNotBlank()
          binding.socialsHeader.isVisible = socialLinks.isNotEmpty()
          // Old social rows are removed first; without this, every new emission would add another
          // copy of each link.
          binding.socialsContainer.removeAllViews()
          socialLinks.forEachIndexed { index, socialLink ->
            val item = ItemSocialLinkBinding.inflate(fragment.layoutInflater, binding.socialsContainer)
            // Each row's icon is tinted with the app's primary color state list before the image
            // is set.
            item.icon.imageTintList = AppState.primaryColorStateList()
            // A link without an icon falls back to the general social icon.
            item.icon.setImageResource(
              (socialLink.icon ?: Icon.GENERAL_SOCIAL).imageRes
            )
            item.label.text = socialLink.label
            // The divider is hidden only under the last row. With three links, indices 0 and 1
            // show it and index 2 does not.
            item.divider.isVisible = index != socialLinks.lastIndex
            item.root.setOnClickListener {
              fragment.onSocialClick(socialLink)
            }
          }
          // The listener captures this emission's info, so the website click always opens the
          // latest contact data.
          binding.websiteButton.setOnClickListener {
            fragment.onInfoClick(info)
          }
          binding.websiteButton.isVisible = info.website != null
          // Loading is swapped for content only after every field above is bound.
          fragment.binding.loading.isVisible = false
          fragment.binding.content.isVisible = true
        }
      }
      3 -> {
        // Reacts to the main activity's participant in two independent steps: telling the view
        // model the race has ended, and showing the race-finish screen once per participant id.
        val activity = target as MainActivity
        if (value != null) {
          val participant = value as Participant
          val state: ParticipantState = participant.state
          // This checks the race state, not the participant state. onRaceFinished is launched on
          // every emission while the race is AFTER, not just once.
          if (state.raceState == RaceState.AFTER) {
            val viewModel = activity.viewModel
            viewModel.viewModelScope.launch {
              viewModel.onRaceFinished()
            }
          }
          // Only the AFTER and FINISHED participant states can open the finish screen.
          if (listOf(ParticipantState.AFTER, ParticipantState.FINISHED).contains(state)) {
            val prefs = Preferences.defaultPreferences
            // Shown ids are kept as one semicolon-joined string under race_finish_shown, such as
            // "12;40". An absent or empty value starts an empty list.
            val shownRaceFinishIdsString = prefs.getString("race_finish_shown", null)
            val shownRaceFinishIds = if (!shownRaceFinishIdsString.isNullOrEmpty()) {
              // An entry that does not parse as a number maps to -1 instead of failing, and it is
              // written back as -1 on the next save.
              shownRaceFinishIdsString.split(";").map { it.toLongOrNull() ?: -1L }
            } else {
              emptyList()
            }.toMutableList()
            shownRaceFinishIds.apply {
              val raceParticipantId: Long = participant.id
              // The id is stored before navigating, so the finish screen opens at most once per
              // participant id, even across restarts. With "12;40" stored, id 40 does nothing,
              // while id 41 saves "12;40;41" and navigates.
              if (!contains(raceParticipantId)) {
                add(raceParticipantId)
                val joined = shownRaceFinishIds.joinToString(";")
                prefs.edit {
                  EditorExtensions.put(this, "race_finish_shown" to joined)
                }
                // Navigation goes through the activity's navController, with the participant id as
                // the direction's only argument.
                UiExtensions.navigateSafe(activity.navController, RaceFinishDirection(raceParticipantId))
              }
            }
          }
        }
      }
      4 -> {
        // Binds the timeline: the live tracking button, the item list and the updates section.
        val fragment = target as TimelineFragment
        if (value != null) {
          val timeline = value as Timeline
          // bindFeatures ties the live tracking button to the LIVE_TRACKING feature, and its block
          // attaches the click handler. The click is routed through FragmentActionLambda with this
          // fragment and the onPrimaryAction name.
          UiExtensions.bindFeatures(fragment.binding.liveTrackingButton, arrayOf(Feature.LIVE_TRACKING), true) {
            setOnClickListener { app.dispatch2.FragmentActionLambda(0, fragment, TimelineFragment::class.java, "onPrimaryAction", "onPrimaryAction()V", 0, 7).invoke() }
          }
          fragment.itemAdapter.submitList(timeline.items)
          // The third argument is true only when the view model's pagination has a next link, so
          // the updates adapter is told whether more pages exist. A null pagination counts as no
          // more pages.
          fragment.updateAdapter.submitUpdates(
            timeline.shortcuts,
            timeline.updates,
            fragment.viewModel.pagination?.links?.next != null
          )
        }
      }
      5 -> {
        if (value != null) {
          val event = value as Event
          // Binds the event detail sheet: images, texts, the optional link and action rows, a
          // state-dependent footer and the footer button.
          val fragment = target as EventDetailBottomSheetFragment
          val binding = fragment.binding
          // Banner and logo are loaded with Coil straight from the event's URLs.
          binding.banner.load(event.bannerUrl)
          binding.logo.load(event.logoUrl)
          binding.favorite.setImageResource(
            if (event.isFavorite) R.drawable.ic_star else R.drawable.ic_star_line
          )
          binding.name.text = event.name
          binding.date.text = event.dateText()
          binding.location.text = event.location
          // The separator between date and location appears only when the date text is non-empty
          // and a location is present.
          binding.separator.isVisible = event.dateText()
            .isNotEmpty() && !event.location.isNullOrEmpty()
          val description = event.description
          // A null description hides the view and clears its text. A non-null one fades alpha up
          // to 1 over 200 ms after a 100 ms delay. The view is not made visible here, so its
          // starting alpha and visibility come from the layout.
          fragment.binding.description.apply {
            text = description ?: ""
            description?.let {
              animate()
                .alpha(1f)
                .setDuration(200L)
                .setStartDelay(100L)
                .start()
            } ?: run {
              isVisible = false
            }
          }
          ViewUtils.onClick(fragment.binding.description) {
            fragment.onDescriptionClick()
          }
          // Without a category, the icon keeps whatever image it had before.
          event.category?.let {
            binding.categoryIcon.setImageResource(
              it.iconRes
            )
          }
          binding.linkButton.setOnClickListener {
            fragment.onLinkClick(event)
          }
          // The link button and its divider share one condition, so they always appear and
          // disappear together; the action row below follows the same rule.
          binding.linkButton.isVisible = event.linkUrl != null
          binding.linkDivider.isVisible = event.linkUrl != null
          binding.actionButton.setOnClickListener {
            fragment.onActionClick(event)
          }
          binding.actionButton.isVisible = event.actionUrl != null
          binding.actionDivider.isVisible = event.actionUrl != null
          // A null participant count is shown as 0, but the count view is only visible while the
          // race is running.
          fragment.binding.participantCount.text = (event.participantCount ?: 0).toString()
          when (event.state) {
            // The footer shows whole days until the start. Duration.between now and startTime is
            // clamped to zero when negative, and toDays truncates. A start 36 hours ahead gives 1,
            // and a start already passed gives 0. A null startTime uses now and also gives 0.
            RaceState.BEFORE -> {
              fragment.binding.resultsIcon.isVisible = false
              fragment.binding.participantCount.isVisible = false
              binding.footerText.text = fragment.getString(
                R.string.event_detail_footer_text_before,
                (Duration.between(ZonedDateTime.now(), event.startTime ?: ZonedDateTime.now())
                  .takeIf {
                    !it.isNegative
                  } ?: Duration.ZERO).toDays()
              )
            }
            RaceState.DURING -> {
              fragment.binding.resultsIcon.isVisible = false
              fragment.binding.participantCount.isVisible = true
              binding.footerText.setText(R.string.event_detail_footer_text_during)
            }
            // The results icon shows only after the race; the participant count is hidden both
            // before and after.
            RaceState.AFTER -> {
              fragment.binding.resultsIcon.isVisible = true
              fragment.binding.participantCount.isVisible = false
              binding.footerText.setText(R.string.event_detail_footer_text_after)
            }
          }
          val btnAction: EventButton = fragment.binding.footerButton
          // hideFooterButton both hides the button and skips all of its setup, so a hidden button
          // keeps its earlier label and listener.
          btnAction.isVisible = !event.hideFooterButton
          if (!event.hideFooterButton) {
            // Reading the lateinit bridge fails when it was not injected.
            fragment.configBridge
            // Events of this app (application id 44) are handled inside the app.
            val rsvp = event.application?.id == 44L
            // In-app events get a results or a join action, and each clears any icon left from an
            // earlier bind. Other events get a store button with an icon.
            if (rsvp) {
              // Results take priority over joining whenever the event has a results URL.
              if (event.resultsUrl != null) {
                btnAction.setIcon(null)
                btnAction.setText(R.string.event_detail_footer_button_results)
                btnAction.setOnClickListener {
                  fragment.onResultsClick(event)
                }
              } else {
                btnAction.setIcon(null)
                btnAction.setText(R.string.event_detail_footer_button_join_event)
                btnAction.setOnClickListener {
                  fragment.onJoinClick(event)
                }
              }
            } else {
              btnAction.setIconResource(R.drawable.ic_play_store)
              btnAction.setText(R.string.event_detail_footer_button_play_store)
              btnAction.setOnClickListener {
                fragment.onStoreClick(event)
              }
            }
          }
        }
      }
      6 -> {
        // Binds the timetable header and hosts the race content in a Compose view.
        val fragment = target as TimetableFragment
        if (value != null) {
          val race = value as Race
          fragment.binding.raceName.text = race.name
          fragment.binding.raceDate.text =
            UiExtensions.formatDateTime(race.date, FormatStyle.FULL)
          val compose = fragment.binding.timetable
          // DisposeOnViewTreeLifecycleDestroyed releases the composition when the view tree's
          // lifecycle is destroyed, tying it to the fragment's view rather than to window
          // detachment.
          compose.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
          // setContent replaces the composition content on each emission, so the timetable always
          // renders the latest race.
          compose.setContent {
            fragment.onRaceContent(race)
          }
        }
      }
      7 -> {
        // Rebuilds the whole edit-profile list on each emission. The order is: header, the name,
        // date of birth, email, password and gender rows, optional nationality, an optional role
        // section, then dividers and the delete action.
        val fragment = target as SettingsEditProfileFragment
        if (value != null) {
          val profile = value as Profile
          val settings = profile.eventSettings
          val role = settings?.role
          // Without event settings or a role, the role row shows an empty label.
          val roleName = if (role == null) "" else fragment.getString(role.nameRes)
          val actions = ArrayList<Any>()
          actions.add(
            ProfileHeaderItem(
              profile.avatarUrl,
              profile.initials()
            )
          )
          actions.add(
            SettingsButtonItem(
              profile.fullName(),
              SettingsButtonAction.NAME
            )
          )
          actions.add(
            SettingsButtonItem(
              profile.dateOfBirth?.let {
                // The date of birth uses the SHORT format style; with no date, the row is empty.
                UiExtensions.formatDate(it, FormatStyle.SHORT)
              } ?: "",
              SettingsButtonAction.DATE_OF_BIRTH
            )
          )
          actions.add(
            SettingsButtonItem(
              profile.email ?: "",
              SettingsButtonAction.EMAIL
            )
          )
          // The password row never shows a value, only an empty label.
          actions.add(
            SettingsButtonItem(
              "",
              SettingsButtonAction.PASSWORD
            )
          )
          actions.add(
            SettingsButtonItem(
              profile.gender?.translatedName
                ?.let { fragment.getString(it) } ?: "",
              SettingsButtonAction.GENDER
            )
          )
          val eventAll = AppState.event.value
          // Nationality shows unless the current event sets hideNationality, and with no event
          // loaded it is shown. An empty country code is treated like a missing one and gives an
          // empty label.
          if (eventAll == null || !eventAll.hideNationality) {
            actions.add(
              SettingsButtonItem(
                profile.countryCode?.takeIf {
                  it.isNotEmpty()
                }
                  ?.let {
                    Countries.fromCode(it)
                      .displayName()
                  } ?: "",
                SettingsButtonAction.NATIONALITY
              )
            )
          }
          // The role section, with its leading divider, is added only while an event is active.
          if (AppState.isEventActive()) {
            actions.add(SettingsDividerItem)
            // Role rows appear when the route feature is off or live tracking is on. With ROUTE
            // enabled and LIVE_TRACKING disabled, they are left out, but the divider above stays.
            if (!Feature.ROUTE.isEnabled() || Feature.LIVE_TRACKING.isEnabled()) {
              actions.add(
                SettingsButtonItem(
                  roleName,
                  SettingsButtonAction.ROLE
                )
              )
              // The start number row is added only for participants, with an empty label when no
              // number is set.
              if (settings?.role == ProfileRole.PARTICIPANT) {
                actions.add(
                  SettingsButtonItem(
                    settings.startNumber ?: "",
                    SettingsButtonAction.START_NUMBER
                  )
                )
              }
            }
          }
          actions.add(SettingsDividerItem)
          actions.add(SettingsDividerItem)
          actions.add(
            SettingsActionItem(
              null,
              SettingsButtonAction.DELETE_PROFILE,
              null
            )
          )
          // adapter may be null, in which case the list is built but not shown.
          fragment.adapter?.submitList(actions)
        }
      }
      8 -> {
        if (value != null) {
          val profile = value as Profile
          // Without a country code, the label keeps its previous text.
          profile.countryCode?.let { code ->
            (target as SettingsEditProfileCountryFragment).binding.country.text =
              Countries.fromCode(code)
                .displayName()
          }
        }
      }
      9 -> {
        // Each emission passes the stored date of birth, null included, to the picker.
        if (value != null) {
          val profile = value as Profile
          (target as SettingsEditProfileDateOfBirthFragment).binding.datePicker.setDate(
            profile.dateOfBirth
          )
        }
      }
      10 -> {
        // Binds the participant detail screen shown after the race: header, overlay and compare
        // buttons, start time, rankings, disclaimer and the optional extra button.
        val fragment = target as ParticipantDetailAfterFragment
        if (value != null) {
          val participant = value as Participant
          fragment.binding.name.text = participant.displayName()
          fragment.binding.profileButton.apply {
            // The when over dynamicOverlayData has only DefaultOverlay and CustomOverlay and no
            // else branch. The default overlay shows the profile button only with the PROFILE
            // feature enabled; a custom overlay always shows it.
            isVisible = when (AppState.dynamicOverlayData()) {
              DefaultOverlay ->
                Feature.PROFILE.isEnabled()
              CustomOverlay ->
                true
            }
            setOnClickListener {
              fragment.onHeaderClick(participant)
            }
          }
          // the overlay's button opens the event's overlay screen for the participant
          fragment.binding.shareResultButton.setOnClickListener {
            NavHostFragment.findNavController(fragment).navigate(EventTheme.dynamicOverlayData.getNavDirections(participant))
          }
          fragment.binding.compareButton.apply {
            setText(
              if (participant.isOwn) {
                R.string.participant_detail_compare_with_others
              } else R.string.participant_detail_compare_with_me
            )
            setOnClickListener {
              fragment.onCompareClick()
            }
          }
          // The start time is shown as HH:mm:ss in the device's time zone. withZone makes the
          // formatter convert zoned values, so 08:00:00 UTC shows as 10:00:00 on a device set to
          // UTC+2.
          fragment.binding.startTime.text = fragment.getString(
            R.string.participant_detail_statistics_start_time,
            participant.startTime.format(
              DateTimeFormatter.ofPattern("HH:mm:ss")
                .withZone(
                  ZoneId.systemDefault()
                )
            )
          )
          // The rankings button is tied to the RANKINGS feature, and its click passes this
          // participant.
          UiExtensions.bindFeatures(fragment.binding.rankingsButton, arrayOf(Feature.RANKINGS), true) {
            setOnClickListener { fragment.onRankingsClick(participant) }
          }
          fragment.binding.disclaimer.setText(
            when (participant.race?.startType ?: RaceStartType.GUNTIME) {
              RaceStartType.GUNTIME -> R.string.participant_detail_data_disclaimer_guntime
              RaceStartType.CHIPTIME -> R.string.participant_detail_data_disclaimer_chiptime
            }
          )
          fragment.binding.mibenixButton.apply {
            // hasMibenix may be null, and only true counts. A listener is set only when the button
            // is shown.
            isVisible = Feature.MIBENIX.isEnabled() && participant.hasMibenix == true
            if (isVisible) {
              setOnClickListener {
                fragment.onMibenixClick()
              }
            }
          }
        }
      }
      11 -> {
        if (value != null) {
          val profile = value as Profile
          // Binds the global profile header: counts, a greeting with the first name, and the
          // avatar or initials.
          val binding = (target as GlobalProfileFragment).binding
          binding.followersCount.text = profile.followersCount.toString()
          binding.followingCount.text = profile.followingCount.toString()
          binding.title.text = target.getString(
            R.string.profile_header_title_global,
            profile.firstName
          )
          val imageView = binding.avatar
          // dispose cancels any avatar request still running, and clearing the drawable keeps an
          // earlier picture from staying when the new profile has no avatar URL. In that case the
          // initials show instead.
          imageView.dispose()
          imageView.setImageDrawable(null)
          profile.avatarUrl?.let {
            imageView.load(it)
          }
          binding.initials.isVisible = profile.avatarUrl == null
        }
      }
      12 -> {
        if (value != null) {
          // setText replaces whatever the user has typed each time the profile emits again.
          val profile = value as Profile
          (target as SettingsEditProfileEmailFragment).binding.emailInput.setText(profile.email)
        }
      }
      13 -> {
        if (value != null) {
          val profile = value as Profile
          // Without a gender, the field keeps its text. setText receives the resource id of the
          // translated name.
          profile.gender?.let { gender ->
            (target as SettingsEditProfileGenderFragment).binding.gender.setText(
              gender.translatedName
            )
          }
        }
      }
      14 -> {
        // Binds the profile QR sheet and asks the view model to build a QR code from the profile's
        // pin code and participant id.
        val fragment = target as ProfileQrBottomSheetFragment
        if (value != null) {
          val profile = value as Profile
          // The pin code decides both the description and the QR payload. A null pin selects the
          // public description and is written as is into the payload.
          val challQrPrivate = profile.pinCode
          // An avatar hides the initials; without one, the initials keep their current visibility.
          profile.avatarUrl?.let {
            fragment.binding.avatar.load(it)
            fragment.binding.initials.isVisible = false
          }
          fragment.binding.initials.text = profile.initials()
          fragment.binding.name.text = profile.fullName()
          // The privacy icon and text follow isPrivate alone, independently of whether a pin code
          // exists.
          if (profile.isPrivate) {
            fragment.binding.privacyIcon.setImageResource(R.drawable.ic_eye_private_profile)
            fragment.binding.privacyText.text = fragment.getString(R.string.profile_qr_private)
          } else {
            fragment.binding.privacyIcon.setImageResource(R.drawable.ic_eye_public_profile)
            fragment.binding.privacyText.text = fragment.getString(R.string.profile_qr_public)
          }
          if (challQrPrivate == null) {
            fragment.binding.description.text = fragment.getString(R.string.profile_qr_public_description)
          } else {
            fragment.binding.description.text = fragment.getString(
              R.string.profile_qr_private_description,
              challQrPrivate
            )
          }
          val viewModel = fragment.viewModel
          // The payload holds the pin code and the participant id, or -1 when the profile has no
          // participant.
          val qr = ProfileQr(
            challQrPrivate,
            profile.participant?.id ?: -1L
          )
          // The QR content is the payload as JSON from the view model's Moshi adapter, encoded as
          // UTF-8 bytes and then Base64 with NO_WRAP, so the string has no line breaks.
          // createQrCode receives that string inside viewModelScope.
          val json = viewModel.moshi.adapter(ProfileQr::class.java).toJson(qr)
          val bytes = json.toByteArray(Charsets.UTF_8)
          val encoded = String(Base64.encode(bytes, Base64.NO_WRAP), Charsets.UTF_8)
          viewModel.viewModelScope.launch {
            viewModel.createQrCode(encoded)
          }
        }
      }
      15 -> {
        val fragment = target as SettingsEditProfileNameFragment
        if (value != null) {
          val it = value as Profile
          // Both name fields are overwritten on every emission, replacing any unsaved typing.
          fragment.binding.firstNameInput.setText(it.firstName)
          fragment.binding.lastNameInput.setText(it.lastName)
        }
      }
      16 -> {
        if (value != null) {
          // The GPS service stops tracking once the participant's race is over. Other states leave
          // tracking running, and stopTracking is called again on each later AFTER emission.
          val participantState = (value as Participant).state
          if (participantState.raceState == RaceState.AFTER) {
            (target as GpsTrackingService).stopTracking()
          }
        }
      }
      17 -> {
        // The selected role toggle and the next button label follow the role. For a participant,
        // the button says finish only when isFinalStep is true; supporter and volunteer always say
        // finish.
        val fragment = target as ProfileSetupRoleFragment
        if (value != null) {
          val role = value as ProfileRole
          when (role) {
            ProfileRole.PARTICIPANT -> {
              ProfileSetupRoleFragment.selectToggle(fragment, fragment.binding.roleToggles.participant as RoleToggle)
              fragment.binding.nextButton.setText(
                if (fragment.isFinalStep.value == true) {
                  R.string.general_finish
                } else R.string.general_next
              )
            }
            ProfileRole.SUPPORTER -> {
              ProfileSetupRoleFragment.selectToggle(fragment, fragment.binding.roleToggles.supporter as RoleToggle)
              fragment.binding.nextButton.setText(R.string.general_finish)
            }
            ProfileRole.VOLUNTEER -> {
              ProfileSetupRoleFragment.selectToggle(fragment, fragment.binding.roleToggles.volunteer as RoleToggle)
              fragment.binding.nextButton.setText(R.string.general_finish)
            }
          }
          // The role is written back into the setup view model after the views are updated, on
          // every emission.
          fragment.setupViewModel.value.selectedRole = role
        }
      }
      18 -> {
        if (value != null) {
          val profile = value as Profile
          (target as ProfileSetupShareProfileFragment).binding.apply {
            profile.avatarUrl?.let {
              avatar.load(it)
            }
            initials.apply {
              text = profile.initials()
              isVisible = profile.avatarUrl == null
            }
            name.text = profile.fullName()
            // The pin code is split into single characters for the four digit views. A shorter
            // code leaves the remaining views blank, and characters past the fourth are not shown,
            // so "12" fills only digit1 and digit2.
            val list = profile.pinCode?.map {
              it.toString()
            } ?: emptyList()
            digit1.text = list.getOrNull(0) ?: ""
            digit2.text = list.getOrNull(1) ?: ""
            digit3.text = list.getOrNull(2) ?: ""
            digit4.text = list.getOrNull(3) ?: ""
            shareHint.isVisible = profile.isShareable()
          }
        }
      }
      19 -> {
        // Binds the start number sheet while keeping any number the user has already entered
        // there.
        val fragment = target as ProfileStartNumberBottomSheetFragment
        val profile = value
        if (profile != null) {
          profile as Profile
          val settings: EventSettings? = profile.eventSettings
          fragment.binding.initials.text = profile.initials()
          profile.avatarUrl?.let {
            fragment.binding.avatar.load(it)
            fragment.binding.initials.isVisible = false
          }
          fragment.binding.name.text = profile.fullName()
          fragment.binding.startNumberInput.editText.let {
            it as AppCompatEditText
            // A start number already held in the sheet's view model wins over the saved one, so
            // re-emissions keep the user's input. With neither, the field is empty.
            it.setText(
              fragment.viewModel.value.startNumber ?: settings?.startNumber ?: ""
            )
            // The cursor moves to the end of the new text so that typing continues after it.
            it.text?.let { text ->
              Selection.setSelection(text, text.length)
            }
          }
          // The profile is handed to bindingDelegate only while the view model holds no start
          // number.
          if (fragment.viewModel.value.startNumber == null) {
            fragment.bindingDelegate.setProfile(profile)
          }
          // isInvisible keeps the hint's space in the layout when no start number is saved, so the
          // layout does not shift.
          fragment.binding.startNumberHint.isInvisible = settings?.startNumber == null
        }
      }
      20 -> {
        // Unlike the start number sheet, this screen always writes the saved start number,
        // replacing any typed text. It then passes the profile to the view model.
        val fragment = target as SettingsEditProfileStartNumberFragment
        if (value != null) {
          val profile = value as Profile
          fragment.binding.startNumberInput.editText.let {
            it as AppCompatEditText
            it.setText(
              profile.eventSettings?.startNumber ?: ""
            )
            it.text?.let { text ->
              Selection.setSelection(text, text.length)
            }
          }
          fragment.viewModel.setProfile(profile)
        }
      }
      21 -> {
        val fragment = target as FollowPinCodeFragment
        if (value != null) {
          val participant = value as Participant
          val profile = participant.profile
          // Only the participant's profile avatar is used; without a profile or an avatar, the
          // initials show.
          profile?.avatarUrl?.let {
            fragment.binding.avatar.load(it)
          }
          fragment.binding.initials.apply {
            text = participant.initials()
            isVisible = profile?.avatarUrl == null
          }
          fragment.binding.name.text = participant.fullName()
        }
      }
      22 -> {
        if (value != null) {
          // The value is a string resource id, and any Number is accepted and converted with
          // toInt. The resolved message is posted as a NetworkError whose field map has one
          // scanError entry and whose other two fields are null.
          val errorStringRes = (value as Number).toInt()
          val errors = listOf((target as ScanQrFragment).getString(errorStringRes))
          ErrorEvents.post(
            NetworkError(
              null,
              null,
              mapOf("scanError" to errors)
            )
          )
        }
      }
      23 -> {
        // Fills the race finish dialog with the participant's name and race name.
        val fragment = target as RaceFinishDialogFragment
        if (value != null) {
          val participant = value as Participant
          val race: Race? = participant.race
          // formattedName is called with true. A participant without a race gets an empty race
          // name and an empty argument in the description.
          fragment.binding.participantName.text = participant.formattedName(true)
          fragment.binding.raceName.text = race?.name ?: ""
          fragment.binding.description.text = fragment.getString(
            R.string.race_finish_description,
            race?.name ?: ""
          )
        }
      }
      24 -> {
        val fragment = target as SettingsPinCodeFragment
        if (value != null) {
          // Binds the pin code settings header with the avatar, or the initials when there is
          // none, and the full name.
          val profile = value as Profile
          profile.avatarUrl?.let {
            fragment.binding.avatar.load(it)
          }
          fragment.binding.initials.apply {
            text = profile.initials()
            isVisible = profile.avatarUrl == null
          }
          fragment.binding.name.text = profile.fullName()
        }
      }
      25 -> {
        if (value != null) {
          // A race change only updates the adapter's race state and redraws the current rows. The
          // list is not resubmitted, so an empty list redraws nothing.
          val race = value as Race
          val adapter: SearchRankingAdapter =
            (target as SearchRankingFragment).adapter
          adapter.raceState = race.state
          val itemCount = adapter.currentList.size
          // The range covers every row, from 0 to currentList.size, and the null payload asks for
          // a full rebind of each one.
          adapter.notifyItemRangeChanged(0, itemCount, null)
        }
      }
      else -> {
        // Any kind other than 0 to 25 lands here, including negative numbers.
        val fragment = target as ArticleBottomSheetFragment
        if (value != null) {
          val article = value as Article
          // The article type picks the child fragment. replace puts it into R.id.content, removing
          // the one shown before, with the default navigation animations.
          val childFragment: Fragment = when (article.type) {
            ArticleType.GENERAL -> GeneralArticleFragment()
            ArticleType.FEATURED -> FeaturedArticleFragment()
          }
          // commit schedules the transaction rather than running it at once, so the child appears
          // later while the loading indicator is hidden right away.
          fragment.childFragmentManager.beginTransaction()
            .setCustomAnimations(
              R.animator.nav_default_enter_anim,
              R.animator.nav_default_exit_anim,
              R.animator.nav_default_pop_enter_anim,
              R.animator.nav_default_pop_exit_anim
            )
            .replace(R.id.content, childFragment)
            .commit()
          fragment.binding.loading.isVisible = false
        }
      }
    }
  }
}
