package mireria

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.mylaps.eventapp.maratoncdmxtelcel.R

/**
 * The newsletter sign-up card of the events overview (declared nowhere in the sources; written from OverviewAdapter):
 * the newsletter's title and description and a sign-up button, which calls [onSignUpClicked].
 */
@Composable
fun NewsletterSignUpCard(onSignUpClicked: () -> Unit) {
    Card(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        Column(modifier = Modifier.padding(16.dp)) {
            Text(text = stringResource(R.string.newsletter_title), style = MaterialTheme.typography.h6)
            Text(
                text = stringResource(R.string.newsletter_description_tracx).replace("**", ""),
                modifier = Modifier.padding(top = 8.dp),
            )
            Button(onClick = onSignUpClicked, modifier = Modifier.padding(top = 16.dp)) {
                Text(text = stringResource(R.string.newsletter_sign_up))
            }
        }
    }
}
