/*
 * Builds the full-screen learn-more cards around a Plus badge. The shared card layout stacks
 * content supplied by the caller, two darkening gradients, a hero image, the badge and a title
 * with subtitle. Its variants supply either an animated wave drawing or an ExoPlayer video view.
 * The video variants start and release the player through caller callbacks, tied to composition
 * with DisposableEffect. A pager repeats the video layout once per page, and a separate screen
 * plays the recap video with back and sign-up buttons.
 */
@file:JvmName("LearnMoreContent")
package app.learnmore

import androidx.annotation.DrawableRes
import androidx.compose.animation.core.EaseInOut
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.TextAutoSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView
import app.theme.PlusTextColor
import app.theme.SpecialColorBright
import com.mylaps.eventapp.maratoncdmxtelcel.R
import dev.chrisbanes.haze.HazeState
import dev.chrisbanes.haze.hazeChild
import kotlin.math.PI
import kotlin.math.sin
import kotlin.random.Random

@Composable
fun showExclusiveContent() {
    // Uses the shared wave drawing as background content, so this card differs from showJalmeLor
    // only in its image and strings.
    showLearnMoreCard(
        contentLambda = exclusiveContentLambda,
        imageRes = R.drawable.ic_exclusive_content_main,
        title = stringResource(R.string.exclusive_content_title),
        subtitle = stringResource(R.string.exclusive_content_description)
    )
}

/**
 * Box children draw in call order: the contentLambda layer first, then the gradients, then the
 * foreground column, so text and image always sit above the video or waves.
 */
@Composable
fun showLearnMoreCard(
    contentLambda: @Composable BoxScope.() -> Unit,
    @DrawableRes imageRes: Int,
    title: String,
    subtitle: String
) {
    Box(modifier = Modifier.fillMaxSize()) {
        // Runs in the outer Box's scope, which lets the lambda use align, as the wave lambdas do
        // to centre their canvas.
        contentLambda()

        // Darkening gradients over the top and bottom halves of the content
        Column(modifier = Modifier.fillMaxSize()) {
            // The top half fades from the opaque navy at the top edge to the same colour with zero
            // alpha at the middle. The bottom half mirrors it, so the centre stays clear and both
            // edges darken.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .background(
                        brush = Brush.verticalGradient(
                            colors = listOf(Color(0xFF091E42), Color(0x00091E42))
                        )
                    )
            )
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .background(
                        brush = Brush.verticalGradient(
                            colors = listOf(Color(0x00091E42), Color(0xFF091E42))
                        )
                    )
            )
        }

        // This column has no width modifier and centres its children horizontally. It is laid out
        // top to bottom: status bar inset, hero image, badge, title, subtitle and bottom spacer.
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Spacer(
                modifier = Modifier
                    .statusBarsPadding()
                    .height(LearnMoreTopSpacerHeight)
                    .padding(bottom = 16.dp)
            )

            // With fill = false the image box takes at most the height left after the other
            // children are measured. On short screens the image shrinks while the badge and text
            // keep their space.
            Box(
                modifier = Modifier
                    .weight(1f, fill = false)
                    .fillMaxWidth(),
                contentAlignment = Alignment.Center
            ) {
                // FillHeight scales the image to the box height and keeps its aspect ratio, so on
                // a narrow box the width may extend past the sides.
                Image(
                    painter = painterResource(id = imageRes),
                    contentDescription = null,
                    modifier = Modifier.fillMaxSize(),
                    contentScale = ContentScale.FillHeight
                )
            }

            // Padding on an empty Spacer adds 8.dp on each side, giving a 16.dp gap above and
            // below the badge.
            Spacer(modifier = Modifier.padding(8.dp))

            showPlusBadge()

            Spacer(modifier = Modifier.padding(8.dp))

            // With step-based autosize the title starts at 34.sp and steps down, to no less than
            // 8.sp, until it fits in two lines.
            BasicText(
                text = title,
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 4.dp),
                style = MaterialTheme.typography.h1.copy(
                    fontSize = 34.sp,
                    fontWeight = FontWeight.Black,
                    textAlign = TextAlign.Center,
                    lineHeight = 44.sp
                ),
                maxLines = 2,
                autoSize = TextAutoSize.StepBased(minFontSize = 8.sp, maxFontSize = 34.sp)
            )

            Text(
                text = subtitle,
                modifier = Modifier.padding(16.dp),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.body1
            )

            Spacer(modifier = Modifier.height(LearnMoreBottomSpacerHeight))
        }
    }
}

@Composable
fun showJalmeLor() {
    // Same structure as showExclusiveContent, with the shared wave background and the replay image
    // and strings.
    showLearnMoreCard(
        contentLambda = replayContentLambda,
        imageRes = R.drawable.ic_phones,
        title = stringResource(R.string.learn_more_race_replay_title),
        subtitle = stringResource(R.string.learn_more_race_replay_description)
    )
}

@Composable
fun showDraveRo(
    player: ExoPlayer?,
    initializePlayer: () -> Unit,
    releasePlayer: () -> Unit
) {
    // The video is the background layer of the card, so the gradients and text draw on top of it.
    showLearnMoreCard(
        contentLambda = {
            DisposableEffect(player) {
                initializePlayer()
                onDispose {
                    releasePlayer()
                }
            }
            AndroidView(
                factory = { context ->
                    PlayerView(context).apply {
                        // The controller is hidden and disabled, so touches do not bring up
                        // playback controls. RESIZE_MODE_FILL stretches the video to the view
                        // bounds without keeping its aspect ratio.
                        hideController()
                        useController = false
                        resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FILL
                        // factory runs only once per view, so the update block below is what
                        // attaches a player created or replaced later.
                        this.player = player
                    }
                },
                update = { view -> view.player = player },
                modifier = Modifier.fillMaxSize()
            )
        },
        imageRes = R.drawable.ic_phone_recap,
        title = stringResource(R.string.learn_more_race_recap_title),
        subtitle = stringResource(R.string.learn_more_race_recap_description)
    )

}

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun showRacePager(
    modifier: Modifier,
    player: ExoPlayer?,
    pagerState: PagerState,
    pagerItems: List<PagerItem>,
    initializePlayer: () -> Unit,
    releasePlayer: () -> Unit
) {
    // Each page indexes pagerItems by its page number, so the pager state's page count must not
    // exceed pagerItems.size, or the lookup throws.
    HorizontalPager(
        state = pagerState,
        modifier = modifier,
        verticalAlignment = Alignment.Top,
    ) { currentPage ->

        val pagerItem = pagerItems[currentPage]

        // Keyed on the page index, so every composed page calls initializePlayer when it enters
        // composition and releasePlayer when it leaves.
        DisposableEffect(key1 = currentPage) {
            initializePlayer()

            onDispose {
                releasePlayer()
            }
        }

        // Every page binds the same player, so all composed pages show the same video stream.
        PagerScreen(
            pagerItem = pagerItem,
            contentLambda = {
                AndroidView(
                    factory = { context ->
                        PlayerView(context).apply {
                            hideController()
                            useController = false
                            resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FILL
                            this.player = player
                        }
                    },
                    update = { view -> view.player = player },
                    modifier = Modifier.fillMaxSize()
                )
            }
        )
    }
}

/**
 * Both lambdas centre the crossing-lines canvas inside the card's Box. The BoxScope receiver is
 * what makes align available.
 */
private val exclusiveContentLambda: @Composable BoxScope.() -> Unit = {
    showCrossingLines(Modifier.align(Alignment.Center))
}

private val replayContentLambda: @Composable BoxScope.() -> Unit = {
    showCrossingLines(Modifier.align(Alignment.Center))
}

@Composable
fun showPlusBadge(
    modifier: Modifier = Modifier,
    iconSize: Dp = 32.dp
) {
    // The clip comes before the background, so the 60%-alpha fill gets the rounded 8.dp corners.
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(8.dp))
            .background(SpecialColorBright.copy(alpha = 0.60f))
            .padding(horizontal = 8.dp, vertical = 4.dp),
        horizontalArrangement = Arrangement.spacedBy(5.dp, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(id = R.drawable.tracx_plus),
            contentDescription = null,
            modifier = Modifier.size(iconSize),
        )
        // The single-line label shrinks from 16.sp down to 2.sp when the row is too narrow.
        BasicText(
            text = "Plus",
            style = MaterialTheme.typography.body1.copy(
                color = PlusTextColor,
                fontWeight = FontWeight.Black
            ),
            maxLines = 1,
            autoSize = TextAutoSize.StepBased(minFontSize = 2.sp, maxFontSize = 16.sp)
        )
    }
}

@Composable
fun showHazePlusBadge(
    hazeState: HazeState,
) {
    // hazeChild draws the blurred content of the area registered with hazeState behind this box.
    // Its shape matches the 4.dp clip, so the blur and the bounds share the same corners.
    Box(
        modifier = Modifier
            .clip(RoundedCornerShape(4.dp))
            .hazeChild(
                hazeState,
                shape = RoundedCornerShape(4.dp)
            )
    ) {
        Row(
            modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp),
            horizontalArrangement = Arrangement.spacedBy(2.dp, Alignment.CenterHorizontally),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(id = R.drawable.tracx_plus),
                contentDescription = null,
                modifier = Modifier.size(13.dp),
            )
            // Unlike showPlusBadge, the size is fixed here: a 13.dp icon and 10.sp text with no
            // autosize.
            androidx.compose.material.Text(
                text = "Plus",
                fontSize = 10.sp,
                style = MaterialTheme.typography.body1.copy(
                    color = PlusTextColor,
                    fontWeight = FontWeight.Black
                ),
            )
        }
    }
}

@Composable
internal fun showCrossingLines(modifier: Modifier) {
    val lines = listOf(
        WaveConfig(150f, 120f, Color(0xFF0065FF)),
        WaveConfig(120f, 95f, Color(0xFFFF5630)),
        WaveConfig(85f, 80f, Color(0xFFFFC400)),
        WaveConfig(55f, 65f, Color(0xFF36B37E))
    )
    // One set of random phase offsets per line, kept across recompositions
    val randomOffsets = remember {
        // Only indices 0 to 3 of each line's offsets are read below. Because they are remembered,
        // each line keeps its random phase across recompositions while time moves it.
        List(lines.size) { List(13) { Random.nextDouble() * 2 * Math.PI } }
    }

    val transition = rememberInfiniteTransition(label = "crossing-lines")
    // Time runs from 0 to 2π every 2500 ms with ease-in-out and then restarts. The terms that use
    // time and time * 2 line up again at each restart.
    val time by transition.animateFloat(
        initialValue = 0f,
        targetValue = (2 * Math.PI).toFloat(),
        animationSpec = infiniteRepeatable(
            animation = tween(
                durationMillis = 2500,
                easing = EaseInOut
            ),
            repeatMode = RepeatMode.Restart
        ),
        label = "crossing-wave-phase"
    )

    // The height is fixed at 170.dp and every wave oscillates about its vertical midpoint.
    Canvas(
        modifier = modifier
            .fillMaxWidth()
            .height(170.dp)
    ) {
        val width = size.width
        val height = size.height

        lines.forEachIndexed { index, config ->
            val offsets = randomOffsets[index]
            val path = Path().apply {
                moveTo(0f, height / 2)

                // Samples every 16 px. For a width of 1080 px, x goes 0, 16, … 1072, which gives
                // 68 segments joined by straight lines.
                for (x in 0..width.toInt() step 16) {
                    val normalizedX = x / width
                    // Only line index n scales this term, by n, so the line at index 0 moves with
                    // the interLineWave term alone and later lines swing further.
                    val localWave = sin(normalizedX * 2 * PI + offsets[0] + time)
                    val interLineWave =
                        sin(normalizedX * 6 * PI + offsets[2] + time * 1.5f) * 6f
                    // The edge fade is sin(π·x/width): 0 at both ends and 1 at the centre, so
                    // every line pinches to the midpoint at the left and right edges.
                    val edgeFade =
                        sin(normalizedX * PI).toFloat() // taper motion at start/end

                    // The motion intensity varies between 3 and 13. At the centre the largest
                    // offset of the line at index 3 is therefore about (3 + 6) × 13 = 117 px, plus
                    // 3 px from the final term.
                    val motionIntensity = 8f + 5f * sin(time * 2 + offsets[1])

                    val wave =
                        (localWave * index + interLineWave) * motionIntensity * edgeFade

                    // The last term is not faded by edgeFade, so the ends still drift by up to 3
                    // px around height / 2.
                    val y =
                        height / 2 + wave + sin(normalizedX * 2f * PI + offsets[3] + time * 0.7f + index * 1.2f) * 3f

                    lineTo(x.toFloat(), y.toFloat())
                }
            }


            // A horizontal gradient spans the canvas width: it starts transparent at the left,
            // turns light grey in the middle and reaches the line's full colour at the right.
            drawPath(
                path = path,
                brush = Brush.horizontalGradient(
                    listOf(
                        config.color.copy(alpha = 0f),
                        Color.LightGray.copy(alpha = 0.5f),
                        Color.LightGray.copy(alpha = 0.5f),
                        config.color
                    )
                ),
                style = Stroke(
                    width = 0.5f,
                    cap = StrokeCap.Round,
                    join = StrokeJoin.Round
                )
            )
        }
    }
}

/**
 * Written new (declared nowhere in the sources; RecapScreenLambda's third layout calls it): the recap video over the
 * whole screen, muted controls hidden, with a back button at the top and the Plus learn-more button at the bottom.
 */
@Composable
fun RecapVideoContent(player: ExoPlayer?, onBackClick: () -> Unit, onLearnMoreClick: () -> Unit) {
    // The buttons come after the video in the Box, so they draw over it at the top-left and
    // bottom-centre.
    Box(modifier = Modifier.fillMaxSize()) {
        // RESIZE_MODE_ZOOM keeps the aspect ratio and crops the video to fill the screen. The
        // player is attached only in update, so it follows whichever instance the caller currently
        // passes.
        AndroidView(
            factory = { context ->
                PlayerView(context).apply {
                    useController = false
                    resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
                }
            },
            update = { view -> view.player = player },
            modifier = Modifier.fillMaxSize(),
        )
        androidx.compose.material3.TextButton(onClick = onBackClick, modifier = Modifier.align(Alignment.TopStart)) {
            Text(text = stringResource(R.string.general_button_back))
        }
        androidx.compose.material3.Button(onClick = onLearnMoreClick, modifier = Modifier.align(Alignment.BottomCenter)) {
            Text(text = stringResource(R.string.timeline_tracx_plus_signup_title))
        }
    }
}
