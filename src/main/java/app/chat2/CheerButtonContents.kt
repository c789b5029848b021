// The contents of the cheer screen's three buttons (the decompiled body passes them as CheerComposablesKt fields):
// the top bar's back icon, the send button's label and the message-hub text button's label, as MessageScreen shows them.
@file:JvmName("CheerButtonContents")

package app.chat2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.mylaps.eventapp.maratoncdmxtelcel.R

/** The top bar's icon button content: the back arrow. */
val cheerIconButtonContent: @Composable () -> Unit = { Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null) }

/** The send button's label. */
val cheerSendButtonContent: @Composable RowScope.() -> Unit = { Text(text = stringResource(R.string.send_your_cheer_message)) }

/** The text button's label (the message hub, as MessageScreen's second button). */
val cheerTextButtonContent: @Composable RowScope.() -> Unit = { Text(text = "Open my message hub") }
