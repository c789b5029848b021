package nu.veldezo.event_core.feature.mibenix

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import extensions.FanhubContent
import extensions.lazyNavigator
import app.mibenix.MibenixFragmentArgs
import app.mibenix.MibenixViewModel
import javax.inject.Inject
import navigation.AppNavigator
import theme.ThemeSettings
import app.flow2.TickerFlow

class MibenixFragment : Hilt_MibenixFragment() {

    @Inject
    lateinit var theme: ThemeSettings

    // Viewmodel
    val mibenixViewModel: MibenixViewModel by viewModels()

    /** The view model under the name the fragment's dialog listeners read it by (DialogClickListener). */
    val viewModel: MibenixViewModel get() = mibenixViewModel

    val navigator: AppNavigator by lazyNavigator()

    val args: MibenixFragmentArgs by navArgs()

    /**
     * Refresh always goes to the view model, while closing is left to the caller, which here
     * navigates up.
     */
    @Composable
    fun MibenixScreen(tickerFlow: TickerFlow, onClose: () -> Unit) {
        FanhubContent(
            tickerFlow,
            { mibenixViewModel.refresh() },
            { onClose() },
            { mibenixViewModel.onTabClick(it) },
            { app.mibenix.MibenixClickHandler(this, 0).invoke() },
            { app.mibenix.MibenixClickHandler(this, 1).invoke() },
            { mibenixViewModel.updateFocusedMessage(it) },
            { mibenixViewModel.onMessageActionClick(it) },
            { app.mibenix.MibenixClickHandler(this, 2).invoke() },
        )
    }

    /**
     * The whole screen is Compose; the ComposeView is returned as the fragment root with no XML
     * layout.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = ComposeView(requireContext()).apply {
        // Keeps the composition until the view's lifecycle is destroyed instead of disposing it
        // when detached from the window.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            MibenixScreen(mibenixViewModel.tickerFlow) { navigator.navigateUp() }
        }
    }

    /** The analytics tracker the Hilt base sets as theme, under the name the screen's click handler tracks through. */
    val analytics: ThemeSettings
        get() = theme

    /** The screen's NavController, under the name the screen's click handler navigates through. */
    fun navController(): androidx.navigation.NavController = androidx.navigation.fragment.NavHostFragment.findNavController(this)

    /** Leaves the screen (the Mibenix screen's close button, ScreenLambda). */
    fun close() {
        navigator.navigateUp()
    }

    /** Opens the Mibenix settings (the Mibenix screen's settings button, ScreenLambda). */
    fun navigateToMibenixSettings() {
        navController().navigate(com.mylaps.eventapp.maratoncdmxtelcel.R.id.mibenixSettingsFragment)
    }

    /**
     * MibenixScreen in its compiled form, as material i0_2's content branch calls it: the flow it passes is the
     * screen's ticker flow, and onBack closes the screen.
     */
    fun Content(topBarState: kotlinx.coroutines.flow.Flow<Any?>, onBack: () -> Unit, composer: androidx.compose.runtime.Composer, changed: Int) {
        val c: @Composable () -> Unit = { MibenixScreen(topBarState as TickerFlow, onBack) }
        @Suppress("UNCHECKED_CAST")
        (c as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, changed)
    }
}
