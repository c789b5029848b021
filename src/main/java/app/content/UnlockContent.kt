package app.content

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.mylaps.eventapp.maratoncdmxtelcel.R

/**
 * Declared nowhere in the sources; written from its caller (the collapsed article cards, which draw it over
 * their preview): the exclusive-content prompt, its title and description over a fade to white at the bottom,
 * and a button that calls [navigateToTracxPlusSubscribe] (the Plus subscription screen).
 */
@Composable
fun UnlockContent(navigateToTracxPlusSubscribe: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Brush.verticalGradient(listOf(Color.Transparent, Color.White, Color.White)))
            .padding(24.dp),
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(stringResource(R.string.exclusive_content_title), style = MaterialTheme.typography.h6, textAlign = TextAlign.Center)
        Text(stringResource(R.string.exclusive_content_description), style = MaterialTheme.typography.body2, textAlign = TextAlign.Center, modifier = Modifier.padding(top = 8.dp))
        Button(onClick = navigateToTracxPlusSubscribe, modifier = Modifier.padding(top = 16.dp)) {
            Text(stringResource(R.string.timeline_tracx_plus_signup_title))
        }
    }
}
