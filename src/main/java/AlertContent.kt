import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.mylaps.eventapp.maratoncdmxtelcel.R

/**
 * The weather alert's dismiss button content (WeatherForecastLambda tag 2 passes it to Controls.ActionButton): the
 * "OK" label. Written from its caller (in the default package, as the caller imports it).
 */
object AlertContent {
    @JvmField
    val buttonContent: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.ok)) }
}
