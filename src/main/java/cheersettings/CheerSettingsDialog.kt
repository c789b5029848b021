package cheersettings

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.mylaps.eventapp.maratoncdmxtelcel.R

/**
 * The cheer-message settings dialog (written from its one caller, DispatchLambda kind 12): shown while [visible];
 * its button runs [onToggle] (the view model's toggleSettingSelection) and a tap outside or back runs [onDismiss]
 * (onDismissSettingsDialog).
 */
@Composable
fun CheerSettingsDialog(visible: Boolean, onToggle: () -> Unit, onDismiss: () -> Unit) {
    if (!visible) return
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = { TextButton(onClick = onToggle) { Text(stringResource(R.string.general_ok)) } },
    )
}
