package common

import android.content.Context
import android.text.format.DateUtils
import java.time.ZonedDateTime
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.collectAsState

/**
 * Written new (declared nowhere; written from its caller, the news list's composables in
 * androidx.compose.material.i0_2): shared helpers of the list screens. Only what the callers use is written
 * ([TopBar]: its state is a Flow whose values nothing names; the bar shows the latest value as its title).
 */
object Common {
    /** A news item's date as the list shows it: the date in the device's locale, month abbreviated. */
    @JvmStatic
    fun formatDate(date: ZonedDateTime, context: Context): String =
        DateUtils.formatDateTime(
            context, date.toInstant().toEpochMilli(), DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_ABBREV_MONTH,
        )

    /**
     * The screens' top bar (material i0_2's default branch calls it with the composer): the latest value of
     * [state] as the title, a back arrow that runs [onBack], and the [actions] content at the end.
     */
    @OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
    @JvmStatic
    fun TopBar(
        state: kotlinx.coroutines.flow.Flow<Any?>,
        actions: Function2<Any?, Any?, Any?>,
        onBack: Function0<Unit>,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
    ) {
        val c: @androidx.compose.runtime.Composable () -> Unit = {
            val title = state.collectAsState(null).value
            androidx.compose.material3.TopAppBar(
                title = { androidx.compose.material3.Text(title?.toString().orEmpty()) },
                navigationIcon = {
                    androidx.compose.material3.IconButton(onClick = { onBack() }) {
                        androidx.compose.material3.Icon(
                            Icons.Filled.ArrowBack, contentDescription = null,
                        )
                    }
                },
                actions = { actions.invoke(androidx.compose.runtime.currentComposer, 0) },
            )
        }
        @Suppress("UNCHECKED_CAST")
        (c as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, changed)
    }
}
