/*
 * Shared Compose building blocks for the app's screens: card-like buttons, top bars that switch to
 * a search field, dropdown choosers, avatars, animated indicators, HTML text and a sketch of a
 * route drawn from map coordinates. Most functions are stateless wrappers over Material
 * components, with state held by the caller and user actions reported through callbacks. A few
 * keep their own remembered state, such as a dropdown's expansion, a shrinking text style or a
 * focus requester. searchTopBar chooses between topAppBar and searchBar from a SearchWidgetState.
 * routePreview places its start icon with the same normalisation that toCanvasOffset applies to
 * the path. The @JvmName functions at the end rebuild Dp from a Float and Color from its Long
 * bits, then forward to the Compose-typed versions so they can be called by plain names.
 */
@file:OptIn(ExperimentalFoundationApi::class, ExperimentalMaterialApi::class, ExperimentalGlideComposeApi::class)
@file:JvmName("SharedComposables")

package app.ui.compose

import android.content.Context
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.MotionEvent
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.progressSemantics
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.material.LocalRippleConfiguration
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TopAppBar
import androidx.compose.material.contentColorFor
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.outlined.KeyboardArrowDown
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier as ComposeModifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.rotate
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.isSpecified
import androidx.compose.ui.unit.isUnspecified
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.text.HtmlCompat
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.compose.PlayerSurface
import androidx.media3.ui.compose.SURFACE_TYPE_TEXTURE_VIEW
import com.bumptech.glide.integration.compose.ExperimentalGlideComposeApi
import com.bumptech.glide.integration.compose.GlideImage
import com.google.android.gms.maps.model.LatLng
import com.mylaps.eventapp.maratoncdmxtelcel.R
import extensions.thenIf
import extensions.themeColor
import image.LocalImageOptions
import kotlin.math.roundToInt
import timber.log.Timber
import app.event.model.DropdownItemWithIcon
import app.event.model.TitleProvider
import nu.veldezo.event_core.data.model.SearchWidgetState
import app.theme.AppColors
import palette.LocalAppColors
import theme.cardBackgroundColor

/**
 * Shows a texture-view PlayerSurface only while a player exists, and ties player setup and
 * teardown to this composable's time in the composition. Both effects are keyed on Unit, so they
 * start once per entry into the composition and do not restart on recomposition. The surface
 * appears only once the caller supplies a non-null player on a later recomposition.
 */
@Composable
fun loopingVideo(
    modifier: ComposeModifier,
    player: ExoPlayer?,
    initializePlayer: () -> Unit,
    releasePlayer: () -> Unit,
) {
    // Debug: log the ExoPlayer reference
    Timber.d("LoopingVideo: Composing with exoPlayer: $player")
    if (player != null) {
        Timber.d("LoopingVideo: Showing PlayerSurface with player: $player")
        // A TextureView surface is composed like an ordinary view, so the modifier's clipping and
        // layout apply to the video frame.
        PlayerSurface(
            player = player, modifier = modifier, surfaceType = SURFACE_TYPE_TEXTURE_VIEW
        )
    } else {
        Timber.d("LoopingVideo: ExoPlayer is null, not showing PlayerSurface")
    }

    // Initialize the player lifecycle
    LaunchedEffect(Unit) {
        // This reads the player value captured at the first composition. initializePlayer
        // therefore runs at most once per entry, and only if no player was given at that point.
        if (player == null) initializePlayer()
    }
    DisposableEffect(Unit) {
        onDispose {
            // This runs once, when loopingVideo leaves the composition, and not on each
            // recomposition.
            releasePlayer()
        }
    }
}

/**
 * A Material Button styled as a rounded card with 12dp corners, an optional border and a
 * background that defaults to cardBackgroundColor(). Because buttonColors is given only a
 * background, the content colour is derived from that background by Material's contentColorFor.
 * The content is laid out in the button's RowScope.
 */
@Composable
fun clickableContainer(
    onClick: () -> Unit,
    modifier: ComposeModifier = ComposeModifier,
    enabled: Boolean = true,
    contentPadding: PaddingValues = PaddingValues(16.dp),
    backgroundColor: Color = cardBackgroundColor(),
    border: BorderStroke? = null,
    content: @Composable RowScope.() -> Unit,
) {
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        shape = RoundedCornerShape(12.dp),
        border = border,
        colors = ButtonDefaults.buttonColors(backgroundColor = backgroundColor),
        contentPadding = contentPadding,
        content = content,
    )
}

/**
 * A Button with the same shape and padding as clickableContainer, but with a transparent
 * background. All five elevation values are set to zero: default, pressed, disabled, hovered and
 * focused. The button therefore casts no shadow in any state and only its content and ripple are
 * visible.
 */
@Composable
fun iconButton(
    onClick: () -> Unit,
    modifier: ComposeModifier = ComposeModifier,
    enabled: Boolean = true,
    contentPadding: PaddingValues = PaddingValues(16.dp),
    content: @Composable RowScope.() -> Unit,
) {
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        elevation = ButtonDefaults.elevation(0.dp, 0.dp, 0.dp, 0.dp, 0.dp),
        shape = RoundedCornerShape(12.dp),
        colors = ButtonDefaults.buttonColors(backgroundColor = Color.Transparent),
        contentPadding = contentPadding,
        content = content,
    )
}

/**
 * A circular, elevated back arrow pinned to the start of a full-width row.
 */
@Composable
fun backButton(
    modifier: ComposeModifier = ComposeModifier,
    elevation: Dp = 32.dp,
    onBackButtonClick: () -> Unit,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
    ) {
        // With minimum touch-target enforcement turned off, the IconButton keeps its own size
        // instead of being padded out to the 48dp minimum. The circular Surface then fits tightly
        // around the icon.
        CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
            Surface(shape = CircleShape, elevation = elevation) {
                IconButton(onClick = onBackButtonClick) {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                }
            }
        }
        // The weighted spacer takes all the remaining width, so the button stays at the start
        // edge.
        Spacer(ComposeModifier.weight(1f))
    }
}

@Composable
fun searchTopBar(
    modifier: ComposeModifier,
    appBarTitle: String,
    searchBarColor: Color,
    appBarColor: Color,
    searchWidgetState: SearchWidgetState,
    query: String?,
    onTextChange: (String) -> Unit,
    onCloseClicked: () -> Unit,
    onSearchClicked: (String) -> Unit,
    onSearchTriggered: () -> Unit,
) {
    // The when covers both CLOSED and OPENED, so it is exhaustive. Switching state is left to the
    // caller, which receives onSearchTriggered from the closed bar and onCloseClicked from the
    // open field.
    when (searchWidgetState) {
        SearchWidgetState.CLOSED -> {
            topAppBar(
                modifier = modifier,
                appBarTitle = appBarTitle,
                backgroundColor = appBarColor,
                onSearchClicked = onSearchTriggered,
            )
        }

        SearchWidgetState.OPENED -> {
            searchBar(
                modifier = modifier,
                query = query,
                backgroundColor = searchBarColor,
                onTextChange = onTextChange,
                onCloseClicked = onCloseClicked,
                onSearchClicked = onSearchClicked,
            )
        }
    }
}

/**
 * A controlled single-line search field in a 56dp-high surface. The text always comes from query,
 * and every keystroke goes to onTextChange. The field shows the caller's new value only after the
 * caller passes it back. The back arrow closes the search instead of navigating away.
 */
@Composable
fun searchBar(
    modifier: ComposeModifier,
    query: String?,
    backgroundColor: Color,
    onTextChange: (String) -> Unit,
    onCloseClicked: () -> Unit,
    onSearchClicked: (String) -> Unit,
) {
    // The FocusRequester is remembered so that the instance attached to the field is the same one
    // asked for focus below.
    val focusRequester = remember { FocusRequester() }

    Surface(
        modifier = modifier
            .fillMaxWidth()
            .height(56.dp),
        color = backgroundColor,
        elevation = 0.dp,
    ) {
        // A null query is shown as an empty field.
        TextField(
            value = query.orEmpty(),
            onValueChange = onTextChange,
            modifier = ComposeModifier
                .fillMaxWidth()
                .focusRequester(focusRequester),
            singleLine = true,
            leadingIcon = {
                IconButton(onClick = onCloseClicked) {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                }
            },
            trailingIcon = {
                IconButton(onClick = { onSearchClicked(query.orEmpty()) }) {
                    Icon(Icons.Filled.Search, contentDescription = null)
                }
            },
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
            keyboardActions = KeyboardActions(onSearch = { onSearchClicked(query.orEmpty()) }),
        )
    }

    // LaunchedEffect runs after the composition is applied, when the focusRequester modifier is
    // already attached. Focus is requested once each time the bar enters the composition, so
    // opening the search places the cursor in the field.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }
}

@Composable
fun topAppBar(
    modifier: ComposeModifier,
    appBarTitle: String,
    backgroundColor: Color,
    onSearchClicked: () -> Unit,
) {

    // A flat top bar, with zero elevation, that holds the title and a single search action. That
    // action only calls onSearchClicked.
    TopAppBar(
        modifier = modifier,
        elevation = 0.dp,
        backgroundColor = backgroundColor,
        title = {
            Text(text = appBarTitle)
        },
        actions = {
            IconButton(onClick = onSearchClicked) {
                Icon(Icons.Filled.Search, contentDescription = null)
            }
        },
    )
}

/**
 * A scrim filling all available space at 60% black, with a 48dp spinner centred on it. It covers
 * whatever it is stacked above in a parent Box.
 */
@Composable
fun loadingIndicator() = Box(
    modifier = ComposeModifier
        .fillMaxSize()
        .background(Color.Black.copy(alpha = 0.6f))
) {
    CircularProgressIndicator(
        modifier = ComposeModifier
            .align(Alignment.Center)
            .size(48.dp)
    )
}

// Text that shrinks its font size until it fits on a single line and only draws once it fits.
@Composable
fun styledText(
    modifier: ComposeModifier = ComposeModifier,
    text: String,
    style: TextStyle,
    color: Color,
    textAlign: TextAlign?,
) {
    // This starts from the caller's style and is replaced by smaller copies. Because it is
    // remembered without keys, the shrunk size persists across recompositions, including when text
    // or style change.
    var resizedTextStyle by remember { mutableStateOf(style) }
    // This stays false until a layout fits, so oversized intermediate layouts are measured but
    // never painted. Once set to true, it is never set back to false.
    var shouldDraw by remember { mutableStateOf(false) }
    // This size is used when the style leaves the font size unspecified, because arithmetic on an
    // unspecified TextUnit is not allowed.
    val defaultFontSize = MaterialTheme.typography.body1.fontSize

    Text(
        text = text,
        modifier = modifier.drawWithContent {
            // The Text is still measured and placed while hidden, so its layout space is reserved
            // before it becomes visible.
            if (shouldDraw) drawContent()
        },
        color = color,
        textAlign = textAlign,
        softWrap = false,
        onTextLayout = { result: TextLayoutResult ->
            if (result.didOverflowWidth) {
                // With softWrap false, text that is too long stays on one line and reports a width
                // overflow instead of wrapping.
                if (resizedTextStyle.fontSize.isUnspecified) {
                    resizedTextStyle = resizedTextStyle.copy(fontSize = defaultFontSize)
                }
                // Each overflowing layout shrinks the size by 5% and updates the state, which
                // triggers another layout pass. For example, 20sp overflows, then 19sp, then
                // 18.05sp, and so on until a layout fits.
                resizedTextStyle = resizedTextStyle.copy(fontSize = resizedTextStyle.fontSize * 0.95)
            } else {
                shouldDraw = true
            }
        },
        style = resizedTextStyle,
    )
}

@Composable
fun iconChip(
    @DrawableRes icon: Int,
    @StringRes text: Int,
    @ColorRes color: Int,
) {
    // A pill with 24dp rounded ends on the chip background colour. It takes resource ids, and the
    // icon and the bold label are tinted with the same colour resource.
    Row(
        modifier = ComposeModifier
            .clip(RoundedCornerShape(24.dp))
            .background(AppColors.chipBackground)
            .padding(horizontal = 12.dp, vertical = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painter = painterResource(icon),
            contentDescription = null,
            modifier = ComposeModifier.size(20.dp),
            tint = colorResource(color),
        )
        Spacer(ComposeModifier.width(2.dp))
        Text(
            text = stringResource(text),
            color = colorResource(color),
            style = MaterialTheme.typography.subtitle2.copy(fontWeight = FontWeight.Bold),
        )
    }
}

@Composable
fun circleIcon(
    modifier: ComposeModifier,
    @DrawableRes icon: Int,
    backgroundColor: Color,
) {
    // A tinted circle with a 1.5dp ring in the theme's background colour. The icon sits 4dp inside
    // it, tinted with the surface colour.
    Box(
        modifier = modifier
            .clip(CircleShape)
            .border(1.5.dp, MaterialTheme.colors.background, CircleShape)
            .background(backgroundColor)
    ) {
        Icon(
            painter = painterResource(icon),
            contentDescription = null,
            modifier = ComposeModifier.padding(4.dp),
            tint = MaterialTheme.colors.surface,
        )
    }
}

/**
 * Renders HTML in a platform TextView hosted by AndroidView. The factory runs once per view, so
 * text size, text colour, link colour and touch handling are fixed from the first composition. The
 * update block parses html on each run, so a new html value replaces the shown text. The compact
 * mode separates block elements with single line breaks. Of the TextStyle, only the font size is
 * applied.
 */
@Composable
fun htmlText(
    modifier: ComposeModifier,
    html: String,
    style: TextStyle,
    color: Color,
    linkColor: Color,
    onLinkClicked: (link: String) -> Unit,
) = AndroidView(
    modifier = modifier,
    factory = { context: Context ->
        TextView(context).apply {
            // The TextView textSize setter reads its float as sp, which matches the unit of a
            // TextStyle fontSize. An unspecified size leaves the TextView's default in place.
            if (style.fontSize.isSpecified) textSize = style.fontSize.value
            setTextColor(color.toArgb())
            linksClickable = true
            // On finger-up over a link, the link's URL goes to onLinkClicked and the event is
            // consumed, so the span's own click action does not run. Touches elsewhere, and all
            // other event types, get the standard link movement behaviour.
            movementMethod = object : LinkMovementMethod() {
                override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
                    if (event.action == MotionEvent.ACTION_UP) {
                        // This maps the touch point to the index of the nearest character in the
                        // laid-out text.
                        val offset = widget.getOffsetForPosition(event.x, event.y)
                        // A zero-length span query at that index finds the link covering it. When
                        // links overlap, the first one is used.
                        val link = buffer.getSpans(offset, offset, URLSpan::class.java).firstOrNull()
                        if (link != null) {
                            onLinkClicked(link.url)
                            return true
                        }
                    }
                    return super.onTouchEvent(widget, buffer, event)
                }
            }
            setLinkTextColor(linkColor.toArgb())
        }
    },
    update = { textView: TextView ->
        val content = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_COMPACT)
        textView.text = content
    })

@Composable
fun RowScope.sectionHeader(item: DropdownItemWithIcon) {
    // Builds a dropdown anchor inside the caller's Row: the title, then the item's icon, then a
    // down chevron. Both icons are 16dp and tinted with the app's icon colour.
    Text(
        text = item.title,
        style = MaterialTheme.typography.subtitle2,
    )
    // Padding of 2dp on every side of an empty Spacer yields a 4dp gap.
    Spacer(ComposeModifier.padding(2.dp))
    Icon(
        painter = painterResource(item.resId),
        contentDescription = null,
        modifier = ComposeModifier.size(16.dp),
        tint = LocalAppColors.current.iconTint,
    )
    Spacer(ComposeModifier.padding(2.dp))
    Icon(
        imageVector = Icons.Outlined.KeyboardArrowDown,
        contentDescription = null,
        modifier = ComposeModifier.size(16.dp),
        tint = LocalAppColors.current.iconTint,
    )
}

@Composable
fun selectableItem(
    item: DropdownItemWithIcon,
    options: DropdownOptions,
    selected: Boolean,
    onClick: () -> Unit,
    modifier: ComposeModifier = ComposeModifier,
) {
    // A menu row with the item's 16dp icon and title. The title is bold only when selected is
    // true.
    DropdownMenuItem(
        onClick = { onClick() },
        content = {
            item.resId.let {
                Icon(
                    painter = painterResource(it),
                    contentDescription = null,
                    modifier = ComposeModifier.size(16.dp),
                )
            }
            Text(
                text = item.title,
                fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal,
            )
        },
    )
}

@Composable
fun chooserDropdown(
    modifier: ComposeModifier = ComposeModifier,
    options: ChooserOptions,
    onItemChosen: (Int) -> Unit,
    selectedIndex: Int?,
    content: @Composable RowScope.() -> Unit,
) {
    // Expansion is local state. Tapping the anchor opens the menu, and a tap outside or a choice
    // closes it.
    var expanded by remember { mutableStateOf(false) }
    // DropdownMenu is positioned relative to its parent, so the anchor Row and the menu share this
    // Box.
    Box(modifier = modifier) {
        // The anchor is a pill, drawn at 12% of the onSurface colour, around the caller's content.
        // The whole pill, including its padding, responds to taps because clickable comes before
        // padding.
        Row(
            modifier = ComposeModifier
                .clickable { expanded = true }
                .background(MaterialTheme.colors.onSurface.copy(alpha = 0.12f), CircleShape)
                .padding(horizontal = 8.dp, vertical = 4.dp),
            verticalAlignment = Alignment.CenterVertically,
            content = content,
        )
        DropdownMenu(
            expanded = expanded,
            onDismissRequest = { expanded = false },
        ) {
            // Items are identified by their position in options.items. Choosing one reports its
            // index and then collapses the menu. When selectedIndex is null or matches no
            // position, no row is bold.
            options.items.forEachIndexed { index, item ->
                selectableItem(
                    item = item,
                    options = options,
                    selected = index == selectedIndex,
                    onClick = {
                        onItemChosen(index)
                        expanded = false
                    },
                )
            }
        }
    }
}

@Composable
fun filterDropdown(
    options: FilterOptions,
    onItemChosen: (DropdownItemWithIcon) -> Unit,
    content: @Composable RowScope.() -> Unit,
) {
    var expanded by remember { mutableStateOf(false) }
    // Works like chooserDropdown, but with a plain anchor with no pill background, text-only rows
    // and no selection marking. The callback receives the chosen item itself instead of its index.
    Box {
        Row(
            modifier = ComposeModifier
                .clickable { expanded = true }
                .padding(horizontal = 8.dp, vertical = 4.dp),
            verticalAlignment = Alignment.CenterVertically,
            content = content,
        )
        DropdownMenu(
            expanded = expanded,
            onDismissRequest = { expanded = false },
        ) {
            options.items.forEach { item ->
                DropdownMenuItem(
                    onClick = {
                        onItemChosen(item)
                        expanded = false
                    },
                ) {
                    Text(text = item.title)
                }
            }
        }
    }
}

@Composable
fun surfaceCard(
    modifier: ComposeModifier = ComposeModifier,
    shape: Shape = MaterialTheme.shapes.medium,
    color: Color = MaterialTheme.colors.surface,
    contentColor: Color = contentColorFor(color),
    elevation: Dp = 4.dp,
    content: @Composable () -> Unit,
) {
    // Providing null ripple configuration turns off ripples for everything inside the Surface,
    // including clickable content. Defaults are the medium theme shape, the surface colour and 4dp
    // elevation.
    CompositionLocalProvider(LocalRippleConfiguration provides null) {
        Surface(
            modifier = modifier,
            shape = shape,
            color = color,
            contentColor = contentColor,
            elevation = elevation,
            content = content,
        )
    }
}

@Composable
fun titledInfo(
    icon: @Composable (() -> Unit)? = null,
    title: String,
    info: String,
) = Column(horizontalAlignment = Alignment.CenterHorizontally) {
    // The value is shown large and bold in h2, with the optional icon to its left. The title sits
    // centred underneath in subtitle1.
    Row {
        icon?.invoke()
        Text(
            text = info,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.h2,
        )
    }
    Text(
        text = title,
        style = MaterialTheme.typography.subtitle1,
    )
}

@Composable
fun rotatingProgress(
    modifier: ComposeModifier,
    startColor: Color,
    endColor: Color,
    trackColor: Color,
    strokeWidth: Dp,
    strokeCap: StrokeCap,
    durationMillis: Int,
    sweepAngle: Float = 120f,
) {
    // A single transition drives the rotation from 0 to 360 degrees at a constant speed, once
    // every durationMillis. Because 360 and 0 are the same angle, the restart has no visible jump.
    val infiniteTransition = rememberInfiniteTransition("progress_rotation")
    val rotateTheta = infiniteTransition.animateFloat(
        initialValue = 0f, targetValue = 360f, animationSpec = infiniteRepeatable(
            animation = tween(durationMillis, easing = LinearEasing),
            repeatMode = RepeatMode.Restart
        ), label = "rotation"
    )
    // The stroke width is converted from Dp to pixels with the current density. The track and the
    // arc share this stroke.
    val stroke = Stroke(width = with(LocalDensity.current) { strokeWidth.toPx() }, cap = strokeCap)

    // progressSemantics marks the canvas as an indeterminate progress indicator for accessibility
    // services.
    Canvas(modifier = modifier.progressSemantics()) {
        drawCircle(color = trackColor, style = stroke)
        // The whole canvas is rotated about its centre instead of the arc's start angle being
        // changed. The sweep gradient therefore turns with the arc. With two colours spread over
        // 360 degrees, a 120-degree arc shows startColor blending only a third of the way toward
        // endColor.
        rotate(rotateTheta.value) {
            drawArc(
                brush = Brush.sweepGradient(listOf(startColor, endColor)),
                startAngle = 0f,
                sweepAngle = sweepAngle,
                useCenter = false,
                style = stroke,
            )
        }
    }
}

@Composable
fun shimmerPlaceholder(
    modifier: ComposeModifier,
    gradientWidth: Int = 500,
    gradientHeight: Float = 270F,
    animationDuration: Int = 1000,
) {
    // The alphas are symmetric, so the band is brightest in its middle and fades toward both
    // edges.
    val gradientColors = listOf(
        Color.White.copy(alpha = 0.3f),
        Color.White.copy(alpha = 0.5f),
        Color.White.copy(alpha = 1.0f),
        Color.White.copy(alpha = 0.5f),
        Color.White.copy(alpha = 0.3f),
    )
    val transition = rememberInfiniteTransition("")
    val animationSpec: InfiniteRepeatableSpec<Float> = infiniteRepeatable(
        animation = tween(animationDuration, easing = LinearEasing),
        repeatMode = RepeatMode.Restart,
    )

    // Reading .value here makes the composable recompose on every animation frame to build a new
    // brush. The band's leading x travels from 0 to 1500 pixels once per animationDuration.
    val shimmered = transition.animateFloat(
        initialValue = 0f, targetValue = 1500f, animationSpec = animationSpec, label = "Shimmer loading animation"
    ).value
    // The gradient runs diagonally from (shimmered − gradientWidth, 0) to (shimmered,
    // gradientHeight) in pixels. Halfway through, for example, it spans (250, 0) to (750, 270).
    // Outside that span, the edge colour at 0.3 alpha fills the area.
    val brush = Brush.linearGradient(
        colors = gradientColors,
        start = Offset(shimmered - gradientWidth, 0f),
        end = Offset(shimmered, gradientHeight),
    )

    Box(modifier = modifier) {
        // matchParentSize gives the spacer the Box's size without affecting it, so the
        // placeholder's size comes only from the caller's modifier.
        Spacer(modifier = ComposeModifier.matchParentSize().background(brush))
    }
}

@Composable
fun animatedPulse(
    durationMillis: Int = 3000,
    maxRadius: Float = 75F,
    minRadius: Float = 10F,
    color: Color = Color(234, 240, 246, 255),
    isStatic: Boolean,
    content: @Composable () -> Unit,
) {
    // Radius and alpha use identical specs on one transition, so the circle grows and fades in
    // step and both restart together. When isStatic is true, the radius target equals minRadius,
    // so the circle stays small while its alpha still fades.
    val transition = rememberInfiniteTransition()
    val radius = transition.animateFloat(
        initialValue = minRadius,
        targetValue = if (isStatic) minRadius else maxRadius,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis, easing = LinearEasing),
            repeatMode = RepeatMode.Restart,
        ),
    )
    val alpha = transition.animateFloat(
        initialValue = 1f,
        targetValue = 0f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis, easing = LinearEasing),
            repeatMode = RepeatMode.Restart,
        ),
    )

    Box(
        modifier = ComposeModifier.wrapContentSize(),
        contentAlignment = Alignment.Center,
    ) {
        // The circle is drawn around the centre of a 20dp-high canvas and is not clipped to it. It
        // therefore spreads past the canvas up to maxRadius, which is read as dp and converted to
        // pixels.
        Canvas(modifier = ComposeModifier.height(20.dp)) {
            drawCircle(color = color, radius = radius.value.dp.toPx(), alpha = alpha.value)
        }
        // The content sits in a circular Surface centred over the pulse, so it is drawn on top of
        // the circle.
        Surface(
            modifier = ComposeModifier.align(Alignment.Center),
            shape = CircleShape,
        ) {
            content()
        }
    }
}

@Composable
fun newsletterSignup(
    modifier: ComposeModifier = ComposeModifier,
    title: String? = null,
    subtitle: String? = null,
    onActivateNewsletter: () -> Unit,
) {
    val backgroundColor = themeColor(R.attr.backgroundColor)
    // A rounded card whose whole area, including its 16dp padding, calls onActivateNewsletter.
    // Title and subtitle are each shown only when non-null. With both null, the result is an
    // empty, tappable padded card.
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = backgroundColor),
    ) {
        Column(
            modifier = ComposeModifier
                .fillMaxWidth()
                .clickable(onClick = onActivateNewsletter)
                .padding(16.dp),
        ) {
            title?.let { Text(text = it, style = MaterialTheme.typography.subtitle1) }
            subtitle?.let { Text(text = it, style = MaterialTheme.typography.body2) }
        }
    }
}

@Composable
fun clickableAvatar(
    modifier: ComposeModifier = ComposeModifier,
    size: Dp,
    initials: String,
    imageUrl: String?,
    borderColor: Color,
    onClick: (() -> Unit)? = null,
    onLongClick: (() -> Unit)? = null,
) {
    // The haptic feedback object is read during composition because a CompositionLocal cannot be
    // read inside the non-composable click lambda.
    val hapticFeedback = LocalHapticFeedback.current
    val border = BorderStroke(2.dp, borderColor)

    // A circle of the given size with a 2dp ring, and its content inset 4dp inside the ring. The
    // press handler is attached only when at least one callback exists. If only onClick is given,
    // a long press still vibrates but calls nothing.
    Box(
        modifier = modifier
            .size(size)
            .clip(CircleShape)
            .border(border.width, border.brush, CircleShape)
            .thenIf(onClick != null || onLongClick != null) {
                combinedClickable(
                    onClick = { onClick?.invoke() },
                    onLongClick = {
                        hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
                        onLongClick?.invoke()
                    },
                )
            }
            .padding(4.dp),
    ) {
        // With a URL, the image is cropped to fill the circle. Without one, the initials appear on
        // a disc at 30% of the onSurface colour.
        if (imageUrl != null) {
            CompositionLocalProvider(LocalImageOptions provides { it }) {
                GlideImage(
                    model = imageUrl,
                    contentDescription = null,
                    modifier = ComposeModifier.fillMaxSize(),
                    contentScale = ContentScale.Crop,
                )
            }
        } else {
            Box(
                modifier = ComposeModifier
                    .size(size)
                    .clip(CircleShape)
                    .background(MaterialTheme.colors.onSurface.copy(alpha = 0.3f)),
            ) {
                // Step-based auto-sizing picks the largest font size between 8sp and 16sp that
                // keeps the initials on one line inside the disc.
                BasicText(
                    text = initials,
                    modifier = ComposeModifier
                        .align(Alignment.Center)
                        .padding(2.dp),
                    style = MaterialTheme.typography.caption.copy(
                        color = Color.White,
                        fontWeight = FontWeight.SemiBold,
                        lineHeight = 12.sp,
                    ),
                    maxLines = 1,
                    autoSize = TextAutoSize.StepBased(minFontSize = 8.sp, maxFontSize = 16.sp),
                )
            }
        }
    }
}

@Composable
fun initialsAvatar(
    modifier: ComposeModifier = ComposeModifier,
    size: Dp = 120.dp,
    initials: String,
    imageUrl: String?,
) = Box(modifier = modifier.size(size), contentAlignment = Alignment.BottomEnd) {
    // A determinate indicator at progress 1 draws a complete, static 3dp ring, so its track colour
    // is fully covered. The photo or initials disc sits 6dp inside that ring.
    CircularProgressIndicator(
        progress = 1f,
        modifier = ComposeModifier.matchParentSize(),
        color = AppColors.avatarBackground.copy(alpha = 0.2f),
        strokeWidth = 3.dp,
        backgroundColor = MaterialTheme.colors.onSurface.copy(alpha = 0.12f),
    )
    Box(
        modifier = ComposeModifier
            .matchParentSize()
            .padding(6.dp)
            .clip(CircleShape)
            .background(AppColors.avatarBackground),
    ) {
        // Without an image URL, the initials are drawn in black at h1 size on the avatar
        // background colour.
        if (imageUrl != null) {
            CompositionLocalProvider(LocalImageOptions provides { it }) {
                GlideImage(
                    model = imageUrl,
                    contentDescription = null,
                    modifier = ComposeModifier.fillMaxSize(),
                    contentScale = ContentScale.Crop,
                )
            }
        } else {
            Text(
                text = initials,
                modifier = ComposeModifier
                    .align(Alignment.Center)
                    .matchParentSize(),
                color = Color.Black,
                style = MaterialTheme.typography.h1,
            )
        }
    }
}

@Composable
fun RowScope.tagText(
    modifier: ComposeModifier = ComposeModifier,
    text: String,
    weight: Float,
    isLarge: Boolean = false,
    color: Color = Color.White,
) {
    // The large variant uses 10sp text with 4dp vertical padding, and the small one uses 8sp with
    // 2dp. Each takes the weight share of the row. Auto-sizing may shrink the text down to 2sp
    // before ellipsis is applied.
    val padding = 4.dp
    BasicText(
        text = text,
        modifier = modifier
            .weight(weight)
            .padding(
                start = 8.dp,
                top = if (isLarge) padding else 2.dp,
                end = padding,
                bottom = if (isLarge) padding else 2.dp,
            ),
        style = MaterialTheme.typography.body1.copy(
            color = color,
            fontSize = if (isLarge) 10.sp else 8.sp,
            fontWeight = FontWeight.Bold,
        ),
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        autoSize = TextAutoSize.StepBased(
            minFontSize = 2.sp,
            maxFontSize = if (isLarge) 10.sp else 8.sp,
        ),
    )
}

@Composable
fun routePreview(
    modifier: ComposeModifier,
    coordinates: List<LatLng>,
    color: Color,
    showStartIcon: Boolean = true,
    startIcon: ImageVector?,
) {
    // Draws a route as a path in a square, with an optional start icon placed over the first
    // coordinate. The path and the icon use the same bounding-box normalisation, so they line up.
    val density = LocalDensity.current
    // Position of the first coordinate as a fraction of the route's bounding box; the longer side is laid out horizontally.
    val startOffset = remember(coordinates) {
        // The larger of the two spans always ends up on the vertical axis. For example, a latitude
        // span of 0.01 and a longitude span of 0.03 set isRotated: x then uses latitude and y uses
        // longitude. Each axis is stretched to fill the square on its own, so the route's
        // proportions are not preserved.
        if (coordinates.isEmpty()) {
            Offset.Zero
        } else {
            val minLat = coordinates.minOf { it.latitude }
            val maxLat = coordinates.maxOf { it.latitude }
            val minLng = coordinates.minOf { it.longitude }
            val maxLng = coordinates.maxOf { it.longitude }
            val latRange = maxLat - minLat
            val lngRange = maxLng - minLng
            val isRotated = lngRange > latRange
            // A zero span is replaced by 1 to avoid dividing by zero. When every point shares that
            // value, its fraction becomes 0.
            val xRange = (if (isRotated) latRange else lngRange).let { if (it == 0.0) 1.0 else it }
            val yRange = (if (isRotated) lngRange else latRange).let { if (it == 0.0) 1.0 else it }
            val xMin = if (isRotated) minLat else minLng
            val yMin = if (isRotated) minLng else minLat
            val xOf = { coord: LatLng -> if (isRotated) coord.latitude else coord.longitude }
            val yOf = { coord: LatLng -> if (isRotated) coord.longitude else coord.latitude }
            val x = (xOf(coordinates[0]) - xMin) / xRange
            // The y fraction is flipped so that the largest value sits at the top. A first point
            // at the maximum y gives 0.
            val y = (1.0 - (yOf(coordinates[0]) - yMin) / yRange).toFloat()
            Offset(x.toFloat(), y)
        }
    }

    // aspectRatio(1f) makes the area square, and BoxWithConstraints exposes its size as maxWidth
    // and maxHeight for positioning the icon.
    BoxWithConstraints(modifier = modifier.aspectRatio(1f)) {
        Canvas(modifier = ComposeModifier.fillMaxSize()) {
            // With fewer than two points, no path is drawn. The icon is still shown if given: at
            // the top-left for an empty list, or at the single point.
            if (coordinates.size < 2) return@Canvas
            val minLat = coordinates.minOf { it.latitude }
            val minLng = coordinates.minOf { it.longitude }
            val latRange = coordinates.maxOf { it.latitude } - minLat
            val lngRange = coordinates.maxOf { it.longitude } - minLng
            // This uses the same rotation rule as startOffset, and the lambdas passed below map
            // latitude to x when rotated, so the path starts exactly under the icon.
            val isRotated = lngRange > latRange
            val latDivisor = if (latRange == 0.0) 1.0 else latRange
            val lngDivisor = if (lngRange == 0.0) 1.0 else lngRange
            val latitude = { coord: LatLng -> coord.latitude }
            val longitude = { coord: LatLng -> coord.longitude }
            val path = Path()
            coordinates.forEachIndexed { index, coord ->
                val point = if (isRotated) {
                    toCanvasOffset(latitude, minLat, latDivisor, this, longitude, minLng, lngDivisor, coord)
                } else {
                    toCanvasOffset(longitude, minLng, lngDivisor, this, latitude, minLat, latDivisor, coord)
                }
                // The first point starts the path, and every later point adds a straight segment
                // to it.
                if (index == 0) path.moveTo(point.x, point.y) else path.lineTo(point.x, point.y)
            }
            drawPath(
                path = path,
                color = color,
                style = Stroke(width = 2.dp.toPx(), cap = StrokeCap.Round, join = StrokeJoin.Round),
            )
        }
        // The 16dp icon is shifted back by 8dp on both axes so that it is centred on the start
        // point. In a 200dp square, a start at (0.25, 1.0) places its corner at (42dp, 192dp),
        // converted to pixels.
        if (startIcon != null) {
            Icon(
                imageVector = startIcon,
                contentDescription = null,
                tint = color,
                modifier = ComposeModifier
                    .offset {
                        with(density) {
                            IntOffset(
                                (startOffset.x * maxWidth.toPx() - 8.dp.toPx()).roundToInt(),
                                (startOffset.y * maxHeight.toPx() - 8.dp.toPx()).roundToInt(),
                            )
                        }
                    }
                    .size(16.dp),
            )
        }
    }
}

// Maps a coordinate into the draw area; the y axis is flipped so larger values end up higher.
fun toCanvasOffset(
    x: (LatLng) -> Double,
    minX: Double,
    rangeX: Double,
    drawScope: DrawScope,
    y: (LatLng) -> Double,
    minY: Double,
    rangeY: Double,
    coord: LatLng,
): Offset {
    // Scales the coordinate's fraction of its range to the draw width. For example, minX 10.00,
    // rangeX 0.02, x 10.005 and a width of 400 give 100.
    val offsetX = ((x(coord) - minX) / rangeX * drawScope.size.width).toFloat()
    // The y fraction is subtracted from the height, so a value at minY + rangeY lands at 0, the
    // top edge.
    val offsetY = (drawScope.size.height - (y(coord) - minY) / rangeY * drawScope.size.height).toFloat()
    return Offset(offsetX, offsetY)
}

// Written new: Java entry points (plain JVM names) for the composables above that take Dp or Color,
// whose own JVM names are mangled; the restart lambdas in Java (HeaderLambda, ContentLambda,
// SearchWidgetLambda, SizedLambda) call them with the Dp as a float and the Color as its packed long.
@JvmName("initialsAvatar")
@Composable
fun initialsAvatarEntry(
    modifier: ComposeModifier = ComposeModifier,
    size: Float = 120f,
    initials: String,
    imageUrl: String?,
) = initialsAvatar(modifier, size.dp, initials, imageUrl)

/**
 * Color is rebuilt from the Long's 64 bits read as a ULong. For a colour passed as
 * Color.value.toLong(), this round trip gives back the same colour.
 */
@JvmName("searchBar")
@Composable
fun searchBarEntry(
    modifier: ComposeModifier,
    query: String?,
    backgroundColor: Long,
    onTextChange: (String) -> Unit,
    onCloseClicked: () -> Unit,
    onSearchClicked: (String) -> Unit,
) = searchBar(modifier, query, Color(backgroundColor.toULong()), onTextChange, onCloseClicked, onSearchClicked)

@JvmName("searchTopBar")
@Composable
fun searchTopBarEntry(
    modifier: ComposeModifier,
    appBarTitle: String,
    searchBarColor: Long,
    appBarColor: Long,
    searchWidgetState: SearchWidgetState,
    query: String?,
    onTextChange: (String) -> Unit,
    onCloseClicked: () -> Unit,
    onSearchClicked: (String) -> Unit,
    onSearchTriggered: () -> Unit,
) = searchTopBar(
    modifier, appBarTitle, Color(searchBarColor.toULong()), Color(appBarColor.toULong()), searchWidgetState, query,
    onTextChange, onCloseClicked, onSearchClicked, onSearchTriggered,
)

/**
 * The default Long holds the bits of the same colour that animatedPulse uses by default, so both
 * entry points look the same when no colour is given.
 */
@JvmName("animatedPulse")
@Composable
fun animatedPulseEntry(
    durationMillis: Int = 3000,
    maxRadius: Float = 75F,
    minRadius: Float = 10F,
    color: Long = Color(234, 240, 246, 255).value.toLong(),
    isStatic: Boolean,
    content: @Composable () -> Unit,
) = animatedPulse(durationMillis, maxRadius, minRadius, Color(color.toULong()), isStatic, content)

/** The back arrow that the top bars (TopBarContent) put into their navigation IconButton. */
val backIcon: @Composable () -> Unit = { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) }

/**
 * clickableAvatar under the name the Java restart lambdas call it by (DetailLambda, compare ComposeLambda, raltafen
 * ContentLambda: `SharedComposables.promoCard(modifier, size, initials, imageUrl, color, onClick, onLongClick, ...)`),
 * with the Dp as a float and the border Color as its packed long.
 */
@JvmName("promoCard")
@Composable
fun promoCardEntry(
    modifier: ComposeModifier = ComposeModifier,
    size: Float,
    initials: String,
    imageUrl: String?,
    borderColor: Long,
    onClick: (() -> Unit)? = null,
    onLongClick: (() -> Unit)? = null,
) = clickableAvatar(modifier, size.dp, initials, imageUrl, Color(borderColor.toULong()), onClick, onLongClick)

// Written new: more Java entry points with plain JVM names, for the Java restart lambdas and content classes that
// call the button in its compiled form, `SharedComposables.button(onClick, modifier, enabled, contentPadding,
// packedColor, border, content, composer, changed, defaults)` (MibenixCardContent, MibenixPage's
// clickableContainer, the newsletter card's ActionButton, the recap's primaryButton): all are clickableContainer.
// MibenixPage passes its content as a compiled ComposableLambda (a Function3<Object, Composer, Integer, Object>):
// the content here is that plain compiled form, run with the button's composer.
@JvmName("clickableContainer")
@Composable
fun clickableContainerEntry(
    onClick: () -> Unit,
    modifier: ComposeModifier = ComposeModifier,
    enabled: Boolean = true,
    contentPadding: PaddingValues = PaddingValues(16.dp),
    backgroundColor: Long = cardBackgroundColor().value.toLong(),
    border: BorderStroke? = null,
    content: Function3<RowScope, androidx.compose.runtime.Composer, Int, Any?>,
) = clickableContainer(onClick, modifier, enabled, contentPadding, Color(backgroundColor.toULong()), border) {
    // The caller's content runs inside the button's RowScope, with the composer in effect at this
    // point and 0 as its Int argument. The content therefore composes in the button's layout slot.
    content(this, androidx.compose.runtime.currentComposer, 0)
}

/**
 * Produces the same button as clickableContainer, exposed under a different JVM name. Apart from
 * the Long colour, nothing differs.
 */
@JvmName("button")
@Composable
fun buttonEntry(
    onClick: () -> Unit,
    modifier: ComposeModifier = ComposeModifier,
    enabled: Boolean = true,
    contentPadding: PaddingValues = PaddingValues(16.dp),
    backgroundColor: Long = cardBackgroundColor().value.toLong(),
    border: BorderStroke? = null,
    content: @Composable RowScope.() -> Unit,
) = clickableContainer(onClick, modifier, enabled, contentPadding, Color(backgroundColor.toULong()), border, content)

/**
 * Also produces the same button as clickableContainer, with no primary styling of its own.
 */
@JvmName("primaryButton")
@Composable
fun primaryButtonEntry(
    onClick: () -> Unit,
    modifier: ComposeModifier = ComposeModifier,
    enabled: Boolean = true,
    contentPadding: PaddingValues = PaddingValues(16.dp),
    backgroundColor: Long = cardBackgroundColor().value.toLong(),
    border: BorderStroke? = null,
    content: @Composable RowScope.() -> Unit,
) = clickableContainer(onClick, modifier, enabled, contentPadding, Color(backgroundColor.toULong()), border, content)

/**
 * One statistic, its value over its label (declared nowhere in the sources; written from its caller,
 * ElevationStatsLambda's max/min elevation and elevation gain).
 */
@Composable
fun statItem(modifier: ComposeModifier = ComposeModifier, label: String, value: String) {
    // The value is shown in subtitle1 above its label in caption, both centred horizontally.
    Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        Text(text = value, style = MaterialTheme.typography.subtitle1)
        Text(text = label, style = MaterialTheme.typography.caption)
    }
}

/**
 * topAppBar under its plain JVM name, for the Java restart lambda that calls it in compiled form (MediaLambda id 0:
 * `SharedComposables.topAppBar(modifier, title, packedColor, onSearchClicked, composer, changed)`), with the
 * background Color as its packed long.
 */
@JvmName("topAppBar")
@Composable
fun topAppBarEntry(
    modifier: ComposeModifier,
    appBarTitle: String,
    backgroundColor: Long,
    onSearchClicked: () -> Unit,
) = topAppBar(modifier, appBarTitle, Color(backgroundColor.toULong()), onSearchClicked)

/**
 * [chooserDropdown] over entries held in a [ScreenState] (the weather score card's sport chooser,
 * app.weather.forecast.WeatherScoreContent, builds its entries so): the same chooser over the same entries.
 */
@Composable
fun chooserDropdown(
    modifier: ComposeModifier = ComposeModifier,
    options: ScreenState<DropdownItemWithIcon>,
    onItemChosen: (Int) -> Unit,
    selectedIndex: Int?,
    content: @Composable RowScope.() -> Unit,
) = chooserDropdown(modifier, ChooserOptions(options.items), onItemChosen, selectedIndex, content)

/**
 * The newsletter sign-up card (the explore screen shows it while the profile is not subscribed,
 * explore.ExploreComposeLambda): a title, a line of text and a sign-up button that calls [onSignUp]. Without a title or
 * text given, the newsletter's own strings show.
 */
@Composable
fun SignUpPrompt(
    modifier: ComposeModifier? = null,
    title: String? = null,
    description: String? = null,
    onSignUp: () -> Unit,
) {
    // A null modifier falls back to the empty Modifier, and 16dp padding is always added.
    Column(modifier = (modifier ?: ComposeModifier).padding(16.dp)) {
        // A null title falls back to the newsletter title string resource.
        Text(text = title ?: stringResource(R.string.newsletter_title), style = MaterialTheme.typography.h6)
        // Every "**" pair of characters is removed, whether the text was given or came from the
        // resource.
        Text(
            text = (description ?: stringResource(R.string.newsletter_description_from_profile)).replace("**", ""),
            style = MaterialTheme.typography.body2,
        )
        // Only this button calls onSignUp. The texts above it do not respond to taps.
        Button(onClick = onSignUp, modifier = ComposeModifier.padding(top = 8.dp)) {
            Text(text = stringResource(R.string.newsletter_sign_up))
        }
    }
}

/**
 * A loading placeholder row (app.compare.ItemContentLambda's placeholder items; written from its caller): a box that
 * takes [modifier], whose height, clip and placeholder colour the caller sets. The three numbers the compiled call
 * passes (0, 0f, 0) are not read.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun placeholder(modifier: ComposeModifier, kind: Int, alpha: Float, flags: Int) {
    // The Box has no content, so it draws only what the modifier adds. Without a size from the
    // modifier, it measures at the smallest size its constraints allow.
    Box(modifier)
}
