/*
 * Builds the Compose screen that offers the Plus upgrade, plus small reusable pieces: a round
 * close button, a three-place podium of participants and a white-ringed circular icon.
 * PurchasePlusScreen layers a tinted background shape, a column of header, benefit list,
 * learn-more link and call-to-action button, and an optional dimming overlay while a purchase is
 * verified. It holds no state of its own. Visibility of the purchase options sheet and the current
 * selection come from the caller, and the screen reports changes back only through its callbacks.
 */
@file:JvmName("PlusPurchaseKt")
package app.billing

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.outlined.ArrowForwardIos
import androidx.compose.material3.Icon as Material3Icon
import androidx.compose.material3.Text as Material3Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.BlurredEdgeTreatment
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import app.buttons.PrimaryButton
import app.theme.AppColors
import app.compose.ui.LocalAppTypography
import app.event.model.PodiumItem
import app.event.model.PurchaseOption
import app.modifiers.edgeInsets
import app.plus.HeaderButtonSize
import app.plus.PlusHeaderGraphic
import app.billing.PurchaseOptionsSheet as PurchaseOptionsBottomSheet
import com.mylaps.eventapp.maratoncdmxtelcel.R

const val DefaultIndex = 0
const val InitialIndex = 0

val bottomSheetContent: @Composable () -> Unit = {}
/**
 * Passed as the InlineTextContent composable in the header title, so its String argument is the
 * placeholder's alternate text, not the title itself.
 */
val headerContent: @Composable (String) -> Unit = {}
/**
 * Used as the content slot of the call-to-action PrimaryButton, which is why it is typed with a
 * RowScope receiver.
 */
val ctaButtonContent: @Composable RowScope.() -> Unit = {}

/**
 * Round close button of HeaderButtonSize. The 8dp outer padding and the icon's own 8dp padding
 * inset the 16dp glyph from the circular background. Because clickable comes before background in
 * the modifier chain, the click area covers the full HeaderButtonSize box.
 */
@Composable
fun CloseHeader(
    modifier: Modifier,
    onBackButtonClick: () -> Unit
) {
    Box(
        modifier = modifier
            .size(HeaderButtonSize)
            .clickable(onClick = onBackButtonClick)
            .background(AppColors.iconButtonBackground, CircleShape)
            .padding(8.dp)
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_close),
            contentDescription = null,
            modifier = Modifier.align(Alignment.Center).padding(8.dp).size(16.dp),
            tint = LocalAppTypography.current.surfaceBrandSecondary
        )
    }
}

@Composable
fun ParticipantPodium(
    modifier: Modifier,
    items: ArrayList<PodiumItem>
) {
    // Sorting a copy with ByKeyComparator decides which item lands on which step; the caller's
    // list keeps its order.
    val sorted: List<PodiumItem> = items.sortedWith(ByKeyComparator())
    // getOrNull means fewer than three items is allowed: each missing place becomes null and is
    // drawn with fallback colour and empty strings.
    val first: PodiumItem? = sorted.getOrNull(0)
    val second: PodiumItem? = sorted.getOrNull(1)
    val third: PodiumItem? = sorted.getOrNull(2)
    // Second place on the left, first in the middle, third on the right.
    Row(
        modifier = modifier.widthIn(max = 400.dp).height(IntrinsicSize.Max),
        horizontalArrangement = Arrangement.spacedBy((-18).dp, Alignment.CenterHorizontally),
        verticalAlignment = Alignment.Top
    ) {
        Column(modifier = Modifier.weight(1f)) {
            // A Spacer with 8dp padding on every side takes 16dp, so the second-place card starts
            // 16dp lower and, filling the remaining height, ends up 16dp shorter than the
            // first-place card.
            Spacer(Modifier.padding(8.dp))
            PodiumPlace(
                modifier = Modifier.fillMaxHeight(),
                color = if (second != null) Color(second.color) else Color(AppColors.colorSwatch02.toULong()),
                imageUrl = second?.participant?.profile?.avatarUrl,
                name = second?.participant?.lastName ?: "",
                subtitle = second?.participant?.fullName ?: "",
                time = second?.participant?.formatFinishTime(true) ?: "",
                position = 2
            )
        }
        // zIndex(1f) draws the middle, first-place card above its neighbours, which matters
        // because the negative spacing makes them overlap.
        PodiumPlace(
            modifier = Modifier.weight(1f).fillMaxHeight().zIndex(1f),
            color = if (first != null) Color(first.color) else Color(AppColors.colorSwatch01.toULong()),
            imageUrl = first?.participant?.profile?.avatarUrl,
            name = first?.participant?.lastName ?: "",
            subtitle = first?.participant?.fullName ?: "",
            time = first?.participant?.formatFinishTime(true) ?: "",
            position = 1
        )
        Column(modifier = Modifier.weight(1f)) {
            // 12dp padding on each side is a 24dp drop, so third place sits lower than second
            // (16dp) and first (0dp), giving the podium steps.
            Spacer(Modifier.padding(12.dp))
            PodiumPlace(
                modifier = Modifier.fillMaxHeight(),
                color = if (third != null) Color(third.color) else Color(AppColors.colorSwatch03.toULong()),
                imageUrl = third?.participant?.profile?.avatarUrl,
                name = third?.participant?.lastName ?: "",
                subtitle = third?.participant?.fullName ?: "",
                time = third?.participant?.formatFinishTime(true) ?: "",
                position = 3
            )
        }
    }
}

/**
 * Card with only its top corners rounded and a 1dp border in the place's colour. It shows
 * position, name, subtitle and time as four stacked texts.
 */
@Composable
fun PodiumPlace(
    modifier: Modifier,
    color: Color,
    imageUrl: String?,
    name: String,
    subtitle: String,
    time: String,
    position: Int
) {
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp),
        backgroundColor = AppColors.cardBackground,
        border = BorderStroke(1.dp, color)
    ) {
        Column {
            Text(position.toString())
            Text(name)
            Text(subtitle)
            Text(time)
        }
    }
}

/**
 * Draws a fixed-size 24dp circular badge: a white 2dp ring around a swatch-coloured fill. The 3dp
 * padding leaves 18dp for the white glyph, and clipping before the background keeps the fill
 * round.
 */
@Composable
fun TintedIcon(
    modifier: Modifier,
    imageVector: ImageVector
) {
    Icon(
        imageVector = imageVector,
        contentDescription = null,
        modifier = modifier
            .size(24.dp)
            .border(BorderStroke(2.dp, Color.White), CircleShape)
            .clip(CircleShape)
            .background(Color(AppColors.colorSwatch04.toULong()))
            .padding(3.dp),
        tint = Color.White
    )
}

@Composable
fun PurchasePlusScreen(
    modifier: Modifier,
    availablePurchaseOptions: List<PurchaseOption>,
    selectedPurchaseOption: PurchaseOption?,
    onPurchaseOptionSelected: (PurchaseOption) -> Unit,
    onContinueToCheckoutClicked: () -> Unit,
    isVerifyingPurchase: Boolean,
    isPurchaseOptionsBottomSheetVisible: Boolean,
    onPurchaseOptionsBottomSheetVisibleChange: (Boolean) -> Unit,
    onBackButtonClick: () -> Unit,
    onGetTracxPlusClicked: () -> Unit,
    onLearnMoreClicked: () -> Unit
) {
    // Keyed on Unit, this runs once each time the screen enters composition, not on
    // recompositions. It reports the sheet as hidden so the screen always opens with the sheet
    // closed, whatever the caller's flag held before.
    LaunchedEffect(Unit) {
        onPurchaseOptionsBottomSheetVisibleChange(false)
    }
    Box(modifier = Modifier.fillMaxSize().background(AppColors.screenBackground)) {
        // The decorative shape is pushed 90dp right and 32dp down from the bottom-end corner, so
        // part of it falls outside the screen bounds.
        Image(
            painter = painterResource(R.drawable.header_bg_shape_right),
            contentDescription = null,
            modifier = Modifier.align(Alignment.BottomEnd).offset(90.dp, 32.dp),
            contentScale = ContentScale.FillBounds,
            colorFilter = ColorFilter.tint(Color(AppColors.colorSwatch02.toULong()))
        )
        // systemBarsPadding comes before the 16/32dp padding, so the content is inset from the
        // status and navigation bars first and then padded further.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .systemBarsPadding()
                .padding(horizontal = 16.dp, vertical = 32.dp)
        ) {
            Row {
                // The weighted spacer takes all free width, pushing the close button to the end of
                // the row.
                Spacer(Modifier.weight(1f))
                Box(
                    modifier = Modifier
                        .clickable(onClick = onBackButtonClick)
                        .background(AppColors.iconButtonBackground, CircleShape)
                        .padding(8.dp)
                ) {
                    Icon(
                        painter = painterResource(R.drawable.ic_close),
                        contentDescription = null,
                        modifier = Modifier.align(Alignment.Center).padding(8.dp).size(16.dp),
                        tint = LocalAppTypography.current.surfaceBrandSecondary
                    )
                }
            }
            // Children of this Box are drawn in order, so the blurred header graphic sits behind
            // the centred title. Unbounded edge treatment lets the 7dp blur spread past the
            // graphic's bounds instead of being clipped.
            Box(modifier = Modifier.fillMaxWidth().edgeInsets(16.dp, 16.dp)) {
                PlusHeaderGraphic(
                    Modifier
                        .fillMaxWidth()
                        .align(Alignment.BottomCenter)
                        .padding(top = 8.dp)
                        .blur(7.dp, BlurredEdgeTreatment.Unbounded)
                )
                Material3Text(
                    text = buildAnnotatedString {
                        append(stringResource(R.string.upgrade_to_plus))
                        // The "imageId" key must match the key in the inlineContent map below; a
                        // key with no entry reserves no placeholder.
                        appendInlineContent("imageId")
                    },
                    modifier = Modifier.padding(horizontal = 16.dp).align(Alignment.Center),
                    inlineContent = mapOf(
                        "imageId" to InlineTextContent(
                            Placeholder(40.sp, 35.sp, PlaceholderVerticalAlign.TextCenter),
                            headerContent
                        )
                    ),
                    style = MaterialTheme.typography.h1.copy(
                        fontSize = 48.sp,
                        fontWeight = FontWeight.Bold,
                        lineHeight = 60.sp
                    )
                )
            }
            Material3Text(
                text = stringResource(R.string.get_the_most_out_of_your_events_with_plus),
                modifier = Modifier.offset(0.dp, (-14).dp),
                style = MaterialTheme.typography.h2.copy(fontWeight = FontWeight.SemiBold)
            )
            Spacer(Modifier.padding(8.dp))
            // Each benefit string becomes one row of a check badge and text, followed by an 8dp
            // gap, since the spacer's 4dp padding applies on both sides.
            listOf(
                stringResource(R.string.tracx_plus_benefit_one),
                stringResource(R.string.tracx_plus_benefit_two),
                stringResource(R.string.tracx_plus_benefit_three)
            ).let { benefits ->
                for (benefit in benefits) {
                    Row {
                        // White circle with a glyph tinted in the screen background colour, so the
                        // check reads as cut out of the badge.
                        Material3Icon(
                            imageVector = Icons.Filled.Check,
                            contentDescription = null,
                            modifier = Modifier
                                .size(24.dp)
                                .clip(CircleShape)
                                .background(Color.White)
                                .padding(4.dp),
                            tint = AppColors.screenBackground
                        )
                        Spacer(Modifier.padding(8.dp))
                        Material3Text(benefit, style = MaterialTheme.typography.body1)
                    }
                    Spacer(Modifier.padding(4.dp))
                }
            }
            Spacer(Modifier.padding(4.dp))
            // The whole row, text and arrow together, is one click target for onLearnMoreClicked.
            Row(
                modifier = Modifier.clickable(onClick = onLearnMoreClicked),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Material3Text(
                    text = stringResource(R.string.learn_more),
                    style = MaterialTheme.typography.body2.copy(
                        fontWeight = FontWeight.SemiBold,
                        lineHeight = 24.sp
                    )
                )
                Material3Icon(
                    imageVector = Icons.Outlined.ArrowForwardIos,
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                    tint = Color.White
                )
            }
            // The weighted spacer takes all leftover height in the column, pinning the
            // call-to-action button to the bottom of the screen.
            Spacer(Modifier.weight(1f))
            PrimaryButton(
                onClick = onGetTracxPlusClicked,
                modifier = Modifier.fillMaxWidth(),
                backgroundColor = LocalAppTypography.current.surfaceBrandPrimary,
                content = ctaButtonContent
            )
        }
        // Dims the screen while a purchase is being verified.
        if (isVerifyingPurchase) {
            // Declared last inside the outer Box, so it is drawn over everything else there.
            // matchParentSize sizes it to that Box without changing the Box's own measured size.
            Box(
                modifier = Modifier
                    .matchParentSize()
                    .background(Color.Black.copy(alpha = 0.5f))
            ) {
                Column(
                    modifier = Modifier.align(Alignment.Center),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    CircularProgressIndicator()
                    Material3Text(
                        text = stringResource(R.string.verifying_purchase_please_wait),
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.body1.copy(fontWeight = FontWeight.Bold)
                    )
                }
            }
        }
    }
    // The sheet needs both the visibility flag and a non-null selection. If the flag is true but
    // nothing is selected, nothing is shown, and no callback reports the sheet as hidden.
    if (isPurchaseOptionsBottomSheetVisible && selectedPurchaseOption != null) {
        // Arguments are positional, so their order must match the sheet's parameters. The last
        // lambda turns a dismissal into a visibility change to false, which the caller must apply
        // for the sheet to go away.
        PurchaseOptionsBottomSheet(
            availablePurchaseOptions,
            selectedPurchaseOption,
            onPurchaseOptionSelected,
            onContinueToCheckoutClicked,
            { onPurchaseOptionsBottomSheetVisibleChange(false) }
        )
    }
}
