package overviewholders

import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView

/**
 * The newsletter sign-up row of the events overview (declared nowhere in the sources; written from
 * OverviewAdapter): a compose view whose card calls [onSignUpClick].
 */
class SignUpViewHolder(val composeView: ComposeView, val onSignUpClick: () -> Unit) : RecyclerView.ViewHolder(composeView)
