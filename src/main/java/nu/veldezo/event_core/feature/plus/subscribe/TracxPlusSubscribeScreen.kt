package nu.veldezo.event_core.feature.plus.subscribe

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import billing.TracxPlusSubscribeScreenUiState
import com.mylaps.eventapp.maratoncdmxtelcel.R

// Written new (declared nowhere in the sources): the subscribe screen's pieces that TracxPlusSubscribeFragment names
// without an import.

/** The subscribe screen's analytics events. */
enum class TracxPlusSubscribeScreenEvent {
    /** The purchase of a plan was acknowledged: the user has joined Plus. */
    TRACX_PLUS_JOINED,
}

/**
 * The Plus subscribe screen: the benefits, one button per purchase option (product id, plan name and price go to
 * [onSubscribeButtonClicked]), restore, terms and privacy links, and back.
 */
@Composable
fun TracxPlusSubscribeScreen(
    state: TracxPlusSubscribeScreenUiState,
    onSubscribeButtonClicked: (productId: String, planTitle: String, price: String?) -> Unit,
    onBackClicked: () -> Unit,
    onTermsClicked: () -> Unit,
    onPrivacyClicked: () -> Unit,
    onRestoreClicked: () -> Unit,
    onLearnMoreClicked: () -> Unit = {},
) {
    Column(
        modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        TextButton(onClick = onBackClicked) { Text(stringResource(R.string.general_button_back)) }
        Text(stringResource(R.string.get_the_most_out_of_your_events_with_plus), style = MaterialTheme.typography.headlineSmall)
        Text(stringResource(R.string.tracx_plus_benefit_one))
        Text(stringResource(R.string.tracx_plus_benefit_two))
        Text(stringResource(R.string.tracx_plus_benefit_three))
        TextButton(onClick = onLearnMoreClicked) { Text(stringResource(R.string.learn_more)) }
        Text(stringResource(R.string.choose_your_plan), style = MaterialTheme.typography.titleMedium)
        state.availablePurchaseOptions.forEach { option ->
            OutlinedButton(
                onClick = { onSubscribeButtonClicked(option.productId, option.name, option.price) },
                modifier = Modifier.fillMaxWidth(),
            ) {
                Column(modifier = Modifier.weight(1f)) {
                    Text(option.name, style = MaterialTheme.typography.titleSmall)
                    Text(option.description, style = MaterialTheme.typography.bodySmall)
                }
                Text(option.price)
            }
        }
        Text(stringResource(R.string.immediately_starts_and_renews_until_cancelled), style = MaterialTheme.typography.bodySmall)
        Button(onClick = onRestoreClicked, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.tracx_plus_restore_purchases))
        }
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            TextButton(onClick = onTermsClicked) { Text(stringResource(R.string.settings_terms_of_use)) }
            TextButton(onClick = onPrivacyClicked) { Text(stringResource(R.string.settings_privacy_policy)) }
        }
    }
}

/**
 * Directions from the subscribe screen (Safe Args style): after joining, to the profile of the one active event
 * (the graph's action to the profile screen, which shows the event's profile; the event's key goes along as "uuidArg").
 */
class TracxPlusSubscribeFragmentDirections private constructor() {
    companion object {
        @JvmStatic
        fun actionTracxPlusSubscribeToEventProfileFragment(uuidArg: String): NavDirections = object : NavDirections {
            override val actionId: Int = R.id.action_tracxPlusSubscribe_to_profile
            override val arguments = bundleOf("uuidArg" to uuidArg)
        }
    }
}
