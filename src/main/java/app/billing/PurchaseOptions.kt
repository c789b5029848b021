/*
 * Shows a plan picker for purchases. PurchaseOptionsSheet puts PurchaseOptionsContent inside a
 * modal bottom sheet, and the content lays out a title, one PurchaseScreen card per
 * PurchaseOption, a checkout button and a caption. No selection state is kept here: the caller
 * passes selectedOption in and gets taps through onPurchaseOptionSelected, so a card only changes
 * its look once the caller recomposes with a new selection. A second PurchaseOptionsContent
 * overload passes row-style parameters straight to PurchaseScreen.
 */
package app.billing

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import app.components.PrimaryButton
import app.event.model.OneTimeEventPlan
import app.event.model.PurchaseOption
import app.event.model.UnlimitedEventsPlan
import app.menu.ListFactory
import app.theme.AppColors
import app.theme.LocalAppColors
import app.util.ValueTriple
import com.mylaps.eventapp.maratoncdmxtelcel.R

/**
 * Prices are fixed display strings, not numbers. The second entry's UnlimitedEventsPlan icon is
 * what makes PurchaseOptionsContent give it the badge.
 */
val purchaseOptionsDefaults = ListFactory.listOf(
    PurchaseOption(
        id = "one_time_event",
        icon = OneTimeEventPlan,
        title = "Single Event",
        description = "Always able to access your data of this specific event.",
        priceAmount = "€4,99"
    ),
    PurchaseOption(
        id = "unlimited_events",
        icon = UnlimitedEventsPlan,
        title = "Unlimited Plus",
        description = "All your historic and upcoming event data available.",
        priceAmount = "€14,99"
    )
)

/**
 * Draws one tappable option card, with an optional badge linked to the card's top-end corner.
 */
@Composable
fun PurchaseScreen(
    modifier: Modifier,
    labelRes: Int,
    title: String,
    description: String,
    price: String,
    isSelected: Boolean,
    isHighlighted: Boolean,
    onPurchaseOptionSelected: () -> Unit,
) {
    // This is resolved on every call, even when isHighlighted is false and no badge is drawn, so
    // labelRes must always name a real string resource.
    val label = stringResource(labelRes)
    // Background, border and content colors of the option card
    val colors = if (isSelected) {
        ValueTriple(Color(AppColors.colorSwatch05.toULong()), Color(9, 30, 66, 20), AppColors.secondaryText)
    } else {
        // Unselected cards get a transparent fill and a transparent border, so the 1dp border
        // width below takes up space but never shows.
        ValueTriple(Color.Transparent, Color.Transparent, LocalAppColors.current.textPrimary)
    }
    val containerColor = colors.first
    val borderColor = colors.second
    val textColor = colors.third

    ConstraintLayout {
        val (card, badge) = createRefs()
        // Modifier order matters here. Background and border come before clickable and padding, so
        // the tap area covers the whole rounded card and the 16dp padding sits inside the border.
        Column(
            modifier = modifier
                .constrainAs(card) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                }
                .background(containerColor, RoundedCornerShape(12.dp))
                .border(if (isSelected) 2.dp else 1.dp, borderColor, RoundedCornerShape(12.dp))
                .clickable(onClick = onPurchaseOptionSelected)
                .padding(16.dp)
        ) {
            Text(text = title, color = textColor)
            Text(text = description, color = textColor)
            Text(text = price, color = textColor)
        }
        // The badge's top and end are linked to the card's top and end, so it overlaps the card's
        // corner instead of taking its own row.
        if (isHighlighted) {
            Text(
                text = label,
                modifier = Modifier.constrainAs(badge) {
                    top.linkTo(card.top)
                    end.linkTo(card.end)
                }
            )
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PurchaseOptionsSheet(
    purchaseOptions: List<PurchaseOption>,
    selectedOption: PurchaseOption,
    onPurchaseOptionSelected: (PurchaseOption) -> Unit,
    onContinueToCheckoutClicked: () -> Unit,
    onDismissRequest: () -> Unit
) {
    // Reads the light-theme flag from the Material theme, not the Material3 one, to choose the
    // sheet's container color.
    val isLightTheme = MaterialTheme.colors.isLight
    // skipPartiallyExpanded = true makes the sheet open straight to full height without stopping
    // at a partial state.
    ModalBottomSheet(
        onDismissRequest = onDismissRequest,
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
        containerColor = if (isLightTheme) AppColors.sheetBackground else Color(0xFF222222)
    ) {
        PurchaseOptionsContent(
            purchaseOptions = purchaseOptions,
            selectedOption = selectedOption,
            onPurchaseOptionSelected = onPurchaseOptionSelected,
            onContinueToCheckoutClicked = onContinueToCheckoutClicked
        )
    }
}

@Composable
fun PurchaseOptionsContent(
    purchaseOptions: List<PurchaseOption>,
    selectedOption: PurchaseOption,
    onPurchaseOptionSelected: (PurchaseOption) -> Unit,
    onContinueToCheckoutClicked: () -> Unit,
) {
    // The layout is plain: title, option list, checkout button, and a centered caption, with
    // Spacers between them.
    val titleText = stringResource(R.string.choose_your_plan)

    Column(
        modifier = Modifier.padding(16.dp),
    ) {
        Text(
            text = titleText,
            color = AppColors.titleText,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.h5
        )
        // A Spacer with padding(8.dp) pads all four sides, so it takes 16dp of height. The
        // padding(16.dp) Spacer below the list takes 32dp.
        Spacer(modifier = Modifier.padding(8.dp))
        LazyColumn {
            // Each row's lambda captures its own option, so a tap reports that PurchaseOption
            // itself. isSelected uses ==, so it follows PurchaseOption's equality. If
            // selectedOption is not in purchaseOptions, no card looks selected. Only options whose
            // icon is UnlimitedEventsPlan get the badge.
            items(purchaseOptions) { option ->
                PurchaseScreen(
                    modifier = Modifier.fillMaxWidth(),
                    labelRes = option.labelRes,
                    title = option.title,
                    description = option.description,
                    price = option.priceAmount,
                    isSelected = option == selectedOption,
                    isHighlighted = option.icon == UnlimitedEventsPlan,
                    onPurchaseOptionSelected = { onPurchaseOptionSelected(option) }
                )
            }
        }
        Spacer(modifier = Modifier.padding(16.dp))
        // The checkout callback gets no option. The caller must already hold the selection it
        // received through onPurchaseOptionSelected.
        PrimaryButton(
            onClick = onContinueToCheckoutClicked,
            contentPadding = PaddingValues(top = 12.dp, bottom = 12.dp),
            containerColor = LocalAppColors.current.buttonBackground
        ) {
            Text(text = stringResource(R.string.continue_to_checkout))
        }
        Spacer(modifier = Modifier.padding(8.dp))
        // The caption sits below the button in every state, whichever option is selected.
        val subtitleText = stringResource(R.string.immediately_starts_and_renews_until_cancelled)
        Text(
            text = subtitleText,
            modifier = Modifier.fillMaxWidth(),
            color = AppColors.secondaryText,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.caption
        )
    }
}

/**
 * One purchase option's row under the name the options list's item content calls it by (ListItemContent): the
 * period label (per event / per year), the plan's name, price and detail text, whether it is selected, and the
 * yearly plan highlighted; drawn as PurchaseScreen.
 */
@Composable
fun PurchaseOptionsContent(
    modifier: Modifier,
    periodLabel: Int,
    label: String,
    priceText: String,
    detailText: String,
    isSelected: Boolean,
    isYearly: Boolean,
    onClick: () -> Unit,
) = PurchaseScreen(
    modifier = modifier,
    labelRes = periodLabel,
    title = label,
    description = detailText,
    price = priceText,
    isSelected = isSelected,
    isHighlighted = isYearly,
    onPurchaseOptionSelected = onClick,
)
