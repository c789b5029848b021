package common

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.sp
import image.RemoteImage

/**
 * Written new: the profile's round avatar of the given size: the picture at imageUrl, with the initials on a
 * grey circle while it loads, when it fails or when there is none.
 */
@Composable
fun ProfileAvatar(
    size: Dp,
    initials: String,
    imageUrl: String?,
    modifier: Modifier = Modifier,
) {
    val placeholder: @Composable () -> Unit = {
        Box(
            modifier = Modifier.size(size).background(Color.LightGray, CircleShape),
            contentAlignment = Alignment.Center,
        ) {
            // The initials take about a third of the circle.
            Text(
                text = initials,
                color = MaterialTheme.colorScheme.onSurface,
                fontWeight = FontWeight.Bold,
                fontSize = (size.value / 3).sp,
            )
        }
    }
    Box(modifier = modifier.size(size).clip(CircleShape), contentAlignment = Alignment.Center) {
        if (imageUrl.isNullOrEmpty()) {
            placeholder()
        } else {
            RemoteImage(imageUrl, initials, Modifier.size(size), placeholder, placeholder)
        }
    }
}
