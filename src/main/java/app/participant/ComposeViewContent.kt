package app.participant

import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.platform.ComposeView

/**
 * Written new: ComposeView.setContent with the composable lambda instance R8 left at the call (o3.c_2(...), as the
 * live page's observer sets its sections): the view composes that lambda.
 */
fun ComposeView.setContent(content: ComposableLambda) = setContent { content.invoke(currentComposer, 0) }
