/*
 * Shows a circuit breaker dialog that logs a view event, tints its progress bar and icon with the
 * event theme, and wires its button to a click handler. A liveData block emits the view model's
 * result for the stored start time and then the breaker status, and CircuitBreakerHandler receives
 * each value. A second handler reacts to breakerExpired. Both observers follow the view lifecycle,
 * so they stop when the view is destroyed.
 */
package nu.veldezo.event_core.feature.circuit_breaker

import app.analytics.AnalyticsEvent
import app.analytics.AnalyticsParams as ValueMap
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.liveData
import app.circuitbreaker.CircuitBreakerClickListener as ClickHandler
import app.circuitbreaker.CircuitBreakerHandler
import circuitbreaker.CircuitBreakerViewModel
import java.time.LocalDateTime
import kotlin.reflect.KProperty
import nu.veldezo.event_core.databinding.FragmentCircuitBreakerDialogBinding
import app.forgotpassword.ObserverFunctionAdapter
import outline.ClipOutlineProvider
import app.startup.StartupViewModel
import app.event.EventTheme
import app.util9.createViewBinding

class CircuitBreakerDialogFragment : Hilt_CircuitBreakerDialogFragment() {

   val binding by createViewBinding(FragmentCircuitBreakerDialogBinding::bind)

   private val viewModel by viewModels<CircuitBreakerViewModel>()

   private val sessionViewModel by activityViewModels<StartupViewModel>()

   override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
      val outlineProvider = ClipOutlineProvider(1, view)
      view.clipToOutline = true
      view.outlineProvider = outlineProvider
      // This is logged with an empty parameter map each time the view is created.
      viewModel.analytics.tracker.track(AnalyticsEvent("circuit_breaker_view", ValueMap()))

      // With isCancelable false, back presses and outside touches do not dismiss the dialog, so it
      // closes only from code.
      isCancelable = false

      with(binding) {
         // Set color of progressbar
         progressBar.indeterminateTintList = EventTheme.primaryColorStateList

         iconBackground.backgroundTintList = EventTheme.primaryColorStateList
         icon.imageTintList = EventTheme.primaryColorStateList

         button.setOnClickListener(ClickHandler(4, this@CircuitBreakerDialogFragment))
      }

      val startTime: LocalDateTime = viewModel.startTime
      // The builder starts once statusData gains an active observer and emits the two values in
      // order; startTime is read once beforehand, and that same value is passed in.
      val statusData = liveData {
         emit(viewModel.setUpdateTime(startTime))
         emit(viewModel.getCircuitBreakerStatus())
      }
      statusData.observe(viewLifecycleOwner, ObserverFunctionAdapter(CircuitBreakerHandler(this, 0), 2))

      viewModel.breakerExpired.observe(viewLifecycleOwner, ObserverFunctionAdapter(CircuitBreakerHandler(this, 1), 2))
   }

   /** The binding under the name CircuitBreakerHandler reads it (getBinding2()). */
   val binding2: FragmentCircuitBreakerDialogBinding get() = binding

   /**
    * DialogFragment's dismissInternal(allowStateLoss, fromOnDismiss) under its R8 name, as
    * CircuitBreakerHandler calls it once the breaker has expired.
    */
   fun i(allowStateLoss: Boolean, fromOnDismiss: Boolean) = if (allowStateLoss) dismissAllowingStateLoss() else dismiss()

   companion object {
      /** The fragment's delegated properties (its binding), as the handlers read them. */
      @JvmField
      val propertyRefs: Array<KProperty<*>> = arrayOf(CircuitBreakerDialogFragment::binding)
   }
}
