/*
 * Builds the profile screen in Compose: a header with avatar, name, detail line and stats sits in
 * the Scaffold's top bar above a lazy list of recommended actions, other events and a logout
 * section, all wrapped in pull-to-refresh. ProfileScreen is the entry point. It derives a
 * participant flag from the profile's event role and passes it down to gate the start-number stat
 * and the Mibenix button. It also ties a TopAppBar scroll behavior to the list, so scrolling the
 * list changes a collapsed flag that fades the header out and shows the name in the bar.
 * ProfileComposables lets callers holding a Composer draw ProfileImage.
 */
package profile

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.mylaps.eventapp.maratoncdmxtelcel.R
import common.ActionButton
import common.ProfileAvatar
import decoration.ProfileBackground
import image.RemoteImage
import modifiers.clickableNoRipple
import nu.veldezo.event_core.data.model.Event
import nu.veldezo.event_core.data.model.Profile
import nu.veldezo.event_core.data.model.ProfileRole
import nu.veldezo.event_core.data.model.RecommendedAction
import theme.LocalAppColors

/**
 * Shows one recommended action as a full-width row: its text on the left and a text button
 * labelled from the string resource labelRes on the right. A null text renders as an empty string,
 * so the row and its button still appear.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun RecommendedActionItem(
    labelRes: Int,
    text: String?,
    onActionClick: () -> Unit,
) {
    // Buttons in this row are allowed to be smaller than the minimum touch target
    CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the text only the width left after the button is measured, so long
            // text wraps instead of pushing the button out of the row.
            Text(
                text = text.orEmpty(),
                modifier = Modifier.weight(1f)
            )
            TextButton(onClick = onActionClick) {
                Text(text = stringResource(labelRes))
            }
        }
    }
}

/**
 * Fades the profile details block in and out as visible changes; ProfileScreen passes the inverse
 * of its collapsed flag. The modifier goes on the inner Column, so the caller's padding lives
 * inside the animated content and disappears with it.
 */
@Composable
fun ProfileHeader(
    modifier: Modifier,
    profile: Profile,
    firstDetail: String?,
    secondDetail: String?,
    countryCode: String?,
    showStartNumber: Boolean,
    showFollowers: Boolean,
    showMibenix: Boolean,
    mibenixAvailable: Boolean,
    onProfileImageClick: () -> Unit,
    onFollowingClick: () -> Unit,
    onFollowersClick: () -> Unit,
    onConnectStartNumberClicked: () -> Unit,
    onMibenixClick: () -> Unit,
    visible: Boolean,
) {
    AnimatedVisibility(
        visible = visible,
        enter = fadeIn(animationSpec = tween()),
        exit = fadeOut(animationSpec = tween())
    ) {
        Column(
            modifier = modifier,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            ProfileDetails(
                profile = profile,
                firstDetail = firstDetail,
                secondDetail = secondDetail,
                countryCode = countryCode,
                showStartNumber = showStartNumber,
                showFollowers = showFollowers,
                onProfileImageClick = onProfileImageClick,
                onFollowingClick = onFollowingClick,
                onFollowersClick = onFollowersClick,
                onConnectStartNumberClick = onConnectStartNumberClicked
            )

            // Both flags must hold; ProfileScreen passes isParticipant as mibenixAvailable, so
            // non-participants never see the button.
            if (showMibenix && mibenixAvailable) {
                // The spacer sits inside the same condition as the button, so there is no trailing
                // gap when the button is hidden.
                Spacer(modifier = Modifier.height(16.dp))
                MibenixButton(onClick = onMibenixClick)
            }
        }
    }
}

/**
 * Both container colors are transparent, so ProfileBackground behind the Scaffold stays visible
 * whether or not the list is scrolled. The title appears only when showTitle is true, and tapping
 * it calls onProfileImageClick, the same callback as the avatar's edit button.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ProfileTopBar(
    modifier: Modifier = Modifier,
    profile: Profile,
    showQrCode: Boolean,
    onProfileImageClick: () -> Unit,
    onQrCodeClick: () -> Unit,
    onSettingsClick: () -> Unit,
    showTitle: Boolean,
) {
    TopAppBar(
        title = {
            if (showTitle) {
                Text(
                    text = profile.getFullName(),
                    modifier = Modifier.clickableNoRipple(onProfileImageClick)
                )
            }
        },
        modifier = modifier,
        actions = {
            // each icon button with its word under it
            if (showQrCode) {
                // When showQrCode is false this whole column is left out and settings is the only
                // action.
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    IconButton(onClick = onQrCodeClick) {
                        // contentDescription is null; the caption under the button is the only
                        // label given.
                        Icon(
                            painter = painterResource(id = R.drawable.ic_qr_code),
                            contentDescription = null
                        )
                    }
                    Text(stringResource(R.string.label_scan_qr_code), style = MaterialTheme.typography.caption)
                }
            }

            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                IconButton(onClick = onSettingsClick) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_settings),
                        contentDescription = null
                    )
                }
                Text(stringResource(R.string.label_settings), style = MaterialTheme.typography.caption)
            }
        },
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = Color.Transparent,
            scrolledContainerColor = Color.Transparent
        )
    )
}

/**
 * Draws one event tile for the events row: a 56dp rounded image over a name of at most three
 * centered lines. The Column has a fixed 150dp height, so every tile in the row is the same height
 * whether the name takes one line or three.
 */
@Composable
fun ProfilePictureItem(
    name: String,
    imageUrl: String?,
) {
    Column(
        modifier = Modifier.height(150.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Arguments are positional: URL, content description, modifier, then two fallback slots.
        // Both slots draw the same light gray box filling the 56dp frame, so either fallback state
        // looks identical.
        RemoteImage(
            imageUrl,
            "Profile Picture",
            Modifier
                .size(56.dp)
                .clip(RoundedCornerShape(8.dp))
                .border(1.dp, Color.LightGray, RoundedCornerShape(8.dp)),
            {
                Box(modifier = Modifier.fillMaxSize().background(Color.LightGray))
            },
            {
                Box(modifier = Modifier.fillMaxSize().background(Color.LightGray))
            }
        )

        Spacer(modifier = Modifier.height(8.dp))

        // widthIn(max = 100.dp) lets short names shrink the text while long ones wrap within 100dp
        // before the three-line cap applies.
        Text(
            text = name,
            modifier = Modifier.widthIn(max = 100.dp),
            fontSize = 12.sp,
            textAlign = TextAlign.Center,
            maxLines = 3
        )
    }
}

/**
 * Draws the avatar with a round edit button overlapping its bottom-end corner. Only the button
 * calls onClick; the avatar itself is not clickable. The button is a third of the avatar size, so
 * the default 120dp gives a 40dp button.
 */
@Composable
private fun ProfileImage(
    size: Dp = 120.dp,
    profile: Profile,
    onClick: () -> Unit,
) {
    Box {
        ProfileAvatar(
            size = size,
            initials = profile.getInitials(),
            imageUrl = profile.avatarUrl
        )

        // Declared after the avatar inside the Box, so it is drawn on top of it.
        IconButton(
            onClick = onClick,
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .background(Color(0xFFFFA500), CircleShape)
                .size(size / 3)
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_edit),
                contentDescription = null,
                tint = Color.White
            )
        }
    }
}

@OptIn(ExperimentalMaterialApi::class, ExperimentalMaterial3Api::class)
@Composable
fun ProfileScreen(
    profile: Profile,
    firstDetail: String?,
    secondDetail: String?,
    countryCode: String?,
    userEvents: List<Event>,
    recommendedActions: List<RecommendedAction>,
    showQrCode: Boolean,
    isRefreshing: Boolean,
    showMibenix: Boolean,
    onRefresh: () -> Unit,
    onQrCodeClick: () -> Unit,
    onSettingsClick: () -> Unit,
    onLogoutClick: () -> Unit,
    onProfileImageClick: () -> Unit,
    onFollowingClick: () -> Unit,
    onFollowersClick: () -> Unit,
    onConnectStartNumberClicked: () -> Unit,
    onRecommendedActionClick: (RecommendedAction) -> Unit,
    onMibenixClick: () -> Unit,
) {
    // The indicator's refreshing state follows isRefreshing from the caller. Nothing here sets it,
    // so the caller must raise it when onRefresh runs and clear it when loading ends, or the
    // spinner stays or never shows.
    val pullRefreshState = rememberPullRefreshState(refreshing = isRefreshing, onRefresh = onRefresh)

    // False when eventSettings is null or the role is anything other than PARTICIPANT; this gates
    // both the start-number stat and the Mibenix button.
    val isParticipant = profile.eventSettings?.role == ProfileRole.PARTICIPANT

    // One value drives three things: the minimum height of the top bar area, the scroll distance
    // before the collapsed state is reached, and headerOffset, which is half of it (90dp).
    val headerHeight = 180.dp
    // With exit-until-collapsed, an upward scroll first uses up the bar's height offset until the
    // limit is reached, then scrolls the list. A downward scroll brings the list back to its top
    // before the offset expands again.
    val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior()
    val topAppBarState = scrollBehavior.state
    // No bar takes this behavior, so its collapse limit is set here: the header's height, after
    // which the connection leaves the scroll to the list.
    val headerHeightPx = with(LocalDensity.current) { headerHeight.toPx() }
    // SideEffect runs after every successful composition, so the limit is reapplied whenever
    // density changes headerHeightPx. For example, at density 2.75, 180dp is 495px and the limit
    // becomes -495.
    SideEffect { topAppBarState.heightOffsetLimit = -headerHeightPx }
    // collapsedFraction compares the current height offset with the limit set above, so it reaches
    // exactly 1 only once the full 180dp has been scrolled. derivedStateOf makes readers recompose
    // only when this boolean flips, not on every pixel of scroll.
    val isCollapsed = remember {
        derivedStateOf { topAppBarState.collapsedFraction == 1f }
    }
    // Pushes the header content 90dp down so it starts below the ProfileTopBar, which is drawn
    // over the top of the same Box.
    val headerOffset = headerHeight / 2

    Box(
        modifier = Modifier
            .fillMaxSize()
            .pullRefresh(pullRefreshState)
    ) {
        // Drawn first, so it sits behind the Scaffold. matchParentSize takes the Box's size
        // without adding to its measurement.
        ProfileBackground(modifier = Modifier.matchParentSize())

        Scaffold(
            modifier = Modifier.fillMaxSize(),
            topBar = {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .heightIn(min = headerHeight)
                ) {
                    // When the exit fade finishes, AnimatedVisibility removes the header, and the
                    // Box's 180dp minimum keeps the top bar area from shrinking to the bar alone.
                    // The Scaffold's innerPadding follows this height, so the list starts below
                    // whichever height is current.
                    ProfileHeader(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = headerOffset),
                        profile = profile,
                        firstDetail = firstDetail,
                        secondDetail = secondDetail,
                        countryCode = countryCode,
                        showStartNumber = isParticipant,
                        showFollowers = true,
                        showMibenix = showMibenix,
                        mibenixAvailable = isParticipant,
                        onProfileImageClick = onProfileImageClick,
                        onFollowingClick = onFollowingClick,
                        onFollowersClick = onFollowersClick,
                        onConnectStartNumberClicked = onConnectStartNumberClicked,
                        onMibenixClick = onMibenixClick,
                        visible = !isCollapsed.value
                    )

                    ProfileTopBar(
                        profile = profile,
                        showQrCode = showQrCode,
                        onProfileImageClick = onProfileImageClick,
                        onQrCodeClick = onQrCodeClick,
                        onSettingsClick = onSettingsClick,
                        showTitle = isCollapsed.value
                    )
                }
            },
            containerColor = Color.Transparent
        ) { innerPadding ->
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .nestedScroll(scrollBehavior.nestedScrollConnection),
                contentPadding = innerPadding
            ) {
                // Each action gets its own row, and the click lambda captures that action so the
                // caller learns which one was tapped. No keys are given, so rows are tracked by
                // position.
                items(recommendedActions) { action ->
                    RecommendedActionItem(
                        labelRes = action.labelRes,
                        text = action.text,
                        onActionClick = { onRecommendedActionClick(action) }
                    )
                }

                // The events section is one item holding a horizontal LazyRow. A lazy row can nest
                // in a vertical lazy column because they scroll on different axes.
                item {
                    EventsSection(events = userEvents)
                }

                item {
                    LogoutSection(onLogoutClick = onLogoutClick)
                }
            }
        }

        // Placed last in the Box so it is drawn above the Scaffold, centered at the top.
        PullRefreshIndicator(
            refreshing = isRefreshing,
            state = pullRefreshState,
            modifier = Modifier.align(Alignment.TopCenter)
        )
    }
}

/**
 * Draws a full-width outlined button tinted with the theme primary color at 10% alpha. It sits on
 * a fixed light box with the same 16dp corners, so the tint blends over a constant base rather
 * than over the profile background. The label is a literal string, not a resource.
 */
@Composable
fun MibenixButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    val colors = LocalAppColors.current

    Box(
        modifier = modifier.background(Color(0xFFF6F7F8), RoundedCornerShape(16.dp))
    ) {
        OutlinedButton(
            onClick = onClick,
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(16.dp),
            colors = ButtonDefaults.outlinedButtonColors(containerColor = colors.primary.copy(alpha = 0.1f)),
            border = BorderStroke(1.dp, colors.primary)
        ) {
            Text(text = "Mibenix")
        }
    }
}

/**
 * Shows a padded "more" heading, a full-width logout ActionButton and a closing divider. The
 * button has no horizontal padding of its own, so it spans the list's full width.
 */
@Composable
fun LogoutSection(onLogoutClick: () -> Unit) {
    Column {
        Text(
            text = stringResource(R.string.general_more),
            modifier = Modifier.padding(16.dp),
            style = MaterialTheme.typography.subtitle1
        )

        Spacer(modifier = Modifier.height(8.dp))

        ActionButton(
            onClick = onLogoutClick,
            modifier = Modifier.fillMaxWidth()
        ) {
            Text(text = "Log out")
        }

        Spacer(modifier = Modifier.height(8.dp))

        Divider(modifier = Modifier.fillMaxWidth())
    }
}

/**
 * Shows a heading and a horizontally scrolling row with one ProfilePictureItem per event, spaced
 * 16dp apart. An empty list still shows the heading, and the row keeps its 24dp top and bottom
 * padding.
 */
@Composable
fun EventsSection(
    events: List<Event>,
) {
    Column {
        Text(
            text = stringResource(R.string.my_other_tracx_events),
            style = MaterialTheme.typography.subtitle1
        )

        Spacer(modifier = Modifier.height(8.dp))

        LazyRow(
            modifier = Modifier.padding(vertical = 24.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            items(events) { event ->
                ProfilePictureItem(
                    name = event.name,
                    imageUrl = event.imageUrl
                )
            }
        }
    }
}

/**
 * Stacks the avatar, the full name, a detail line and a row of stats. All text is white or
 * translucent white, so it relies on the dark ProfileBackground behind it.
 */
@Composable
fun ProfileDetails(
    profile: Profile,
    firstDetail: String?,
    secondDetail: String?,
    countryCode: String?,
    showStartNumber: Boolean,
    showFollowers: Boolean,
    onProfileImageClick: () -> Unit,
    onFollowingClick: () -> Unit,
    onFollowersClick: () -> Unit,
    onConnectStartNumberClick: () -> Unit,
) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        ProfileImage(
            profile = profile,
            onClick = onProfileImageClick
        )

        Spacer(modifier = Modifier.height(16.dp))

        Text(
            text = profile.getFullName(),
            color = Color.White,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.h5
        )

        Spacer(modifier = Modifier.height(4.dp))

        // Joins the parts that are not null with a bullet separator and upper-cases the country
        // code. For example, "Runner", null and "mx" give "Runner • MX", and all three null give
        // an empty line.
        Text(
            text = listOfNotNull(firstDetail, secondDetail, countryCode?.uppercase()).joinToString(" \u2022 "),
            color = Color.White.copy(alpha = 0.8f),
            fontSize = 16.sp
        )

        Spacer(modifier = Modifier.height(24.dp))

        // IntrinsicSize.Min sets the row to its tallest stat's height, so each VerticalDivider,
        // which fills the available height, matches the stats instead of stretching.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Min),
            horizontalArrangement = Arrangement.SpaceEvenly
        ) {
            // The start-number stat shows "-" when there are no event settings or no number. The
            // check icon appears only when hasVerifiedStartNumber is true, and a tap calls
            // onConnectStartNumberClick either way.
            if (showStartNumber) {
                ProfileStat(
                    value = profile.eventSettings?.startNumber ?: "-",
                    label = stringResource(R.string.profile_subtitle_start_number),
                    trailingIcon = if (profile.hasVerifiedStartNumber()) R.drawable.ic_check_circle else null,
                    onClick = onConnectStartNumberClick
                )
                VerticalDivider(color = LocalAppColors.current.divider)
            }

            ProfileStat(
                value = profile.followingCount.toString(),
                label = stringResource(R.string.profile_subtitle_following),
                onClick = onFollowingClick
            )

            // The divider before followers, like the one after the start number, appears only with
            // its optional stat, so dividers fall only between stats that are shown. All flags
            // true gives start | following | followers; neither gives following alone.
            if (showFollowers) {
                VerticalDivider(color = LocalAppColors.current.divider)
                ProfileStat(
                    value = profile.followersCount.toString(),
                    label = stringResource(R.string.profile_subtitle_followers),
                    onClick = onFollowersClick
                )
            }
        }
    }
}

/**
 * Shows a bold value with an optional trailing drawable over a smaller label. A null onClick
 * leaves the plain Modifier, so the stat does not react to taps. trailingIcon is a drawable
 * resource id.
 */
@Composable
fun ProfileStat(
    value: String,
    label: String,
    trailingIcon: Int? = null,
    onClick: (() -> Unit)?,
) {
    val modifier = if (onClick != null) {
        Modifier.clickableNoRipple(onClick)
    } else {
        Modifier
    }

    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = value,
                color = Color.White,
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold
            )

            if (trailingIcon != null) {
                Spacer(modifier = Modifier.width(4.dp))
                // The content description is always "Verified", whichever drawable id is passed.
                Icon(
                    painter = painterResource(id = trailingIcon),
                    contentDescription = "Verified",
                    modifier = Modifier.size(16.dp),
                    tint = Color(0xFF4CAF50)
                )
            }
        }

        Text(
            text = label,
            color = Color.White.copy(alpha = 0.8f),
            fontSize = 14.sp
        )
    }
}

/** The compiled-call form app.lambda.DispatchLambda uses (kind 9: the profile row's picture): ProfileImage at [size] dp, with the caller's composer. */
object ProfileComposables {
    /**
     * Converts the integer size to dp and wraps onClick so its return value is dropped, then
     * composes ProfileImage inside a lambda.
     */
    @JvmStatic
    fun avatar(size: Int, profile: Profile, onClick: Function0<Any?>, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) {
        val c: @Composable () -> Unit = { ProfileImage(size.dp, profile) { onClick() } }
        // Calls the composable lambda as a function of Composer and Int, passing the caller's
        // composer and 0; the changed and defaults parameters are not read.
        @Suppress("UNCHECKED_CAST")
        (c as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, 0)
    }
}
