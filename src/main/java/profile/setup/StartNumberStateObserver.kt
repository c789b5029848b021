/*
 * Reacts to values from the start number step, with kind choosing which value an instance handles.
 * Each kind casts its untyped value to the type it expects, so an instance must be attached only
 * to a source of that type, or the cast throws. The default kind maps each StartNumberState
 * subtype to a title, a description, a status icon and a call to setConnected. Kinds 1 and 2
 * forward input text and edits to the view model, and kinds 0 and 3 adjust the two buttons.
 */
package profile.setup

import android.view.View
import android.widget.TextView
import com.mylaps.eventapp.maratoncdmxtelcel.R
import app.ui.util.formatLocalizedDate
import java.time.format.FormatStyle
import nu.veldezo.event_core.data.model.Race
import nu.veldezo.event_core.feature.profile.setup.ProfileSetupStartNumberFragment
import startnumber.StartNumberConnected
import startnumber.StartNumberError
import startnumber.StartNumberInitial
import startnumber.StartNumberNotValidated
import startnumber.StartNumberState
import startnumber.StartNumberUnlinked
import app.event.EventTheme

// kind 0: connected flag, 1: start number text, 2: start number edits, 3: connect button enabled, else: start number state
class StartNumberStateObserver(private val fragment: ProfileSetupStartNumberFragment, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // When connected, the skip button is hidden and the connect button reads finish on
                // the last step or next otherwise. When not connected, skip shows and the label
                // reads connect.
                val connected = value as Boolean
                fragment.binding.skipButton.visibility = if (connected) View.GONE else View.VISIBLE
                fragment.binding.connectButton.setText(
                    if (connected) {
                        if (fragment.isLastStepDelegate.value) R.string.general_finish else R.string.general_next
                    } else {
                        R.string.profile_setup_start_number_connect
                    }
                )
            }

            1 -> {
                val startNumber = value as String
                // Each text value is written into the view model's startNumber through k.
                fragment.getViewModel().startNumber.k(startNumber)
            }

            2 -> {
                // Any edit hides the status icon and calls setConnected(false), whatever state the
                // number had reached.
                fragment.binding.startNumberLayout.icon.visibility = View.GONE
                fragment.getViewModel().setConnected(false)
            }

            3 -> {
                // The value is used directly as the connect button's enabled flag.
                fragment.binding.connectButton.isEnabled = value as Boolean
            }

            else -> {
                // The cases below test the subtypes of StartNumberState in turn. A value that
                // matches none of them changes nothing.
                val state = value as StartNumberState
                when (state) {
                    is StartNumberInitial -> {
                        fragment.binding.title.setText(fragment.getString(R.string.profile_setup_start_number_title))
                        (fragment.binding.startNumberLayout.description as TextView).setText(R.string.profile_setup_start_number_description)

                        fragment.binding.startNumberLayout.icon.visibility = View.GONE
                        // The initial state resets the icon and reports not connected.
                        fragment.getViewModel().setConnected(false)
                    }

                    is StartNumberConnected -> {
                        fragment.binding.title.setText(R.string.profile_setup_start_number_connected_title)
                        // race may be null. Both placeholders then get empty strings, otherwise
                        // they get the race name and its start as a long localized date.
                        val race: Race? = state.participant.race
                        (fragment.binding.startNumberLayout.description as TextView).setText(
                            fragment.getString(
                                R.string.profile_setup_start_number_connected_description,
                                race?.name ?: "",
                                if (race != null) race.start.formatLocalizedDate(FormatStyle.LONG) else ""
                            )
                        )

                        fragment.binding.startNumberLayout.icon.let {
                            it.setImageResource(R.drawable.ic_check_circle)
                            it.imageTintList = EventTheme.secondaryColorStateList
                            it.visibility = View.VISIBLE
                        }

                        // Connected shows a check icon tinted with the secondary color.
                        fragment.getViewModel().setConnected(true)
                    }

                    is StartNumberNotValidated -> {
                        fragment.binding.title.setText(R.string.profile_setup_start_number_not_validated_title)
                        (fragment.binding.startNumberLayout.description as TextView).setText(R.string.profile_setup_start_number_not_validated_description)

                        fragment.binding.startNumberLayout.icon.let {
                            it.setImageResource(R.drawable.ic_question_circle)
                            it.imageTintList = EventTheme.primaryColorStateList
                            it.visibility = View.VISIBLE
                        }

                        // Not validated also reports connected, but shows a question icon tinted
                        // with the primary color.
                        fragment.getViewModel().setConnected(true)
                    }

                    is StartNumberError -> {
                        // Only codes 409 and 422 change the title, the text and the icon and clear
                        // the entered number. Code 500, for example, matches neither, so the
                        // screen keeps its previous texts and icon and only the not connected call
                        // below runs.
                        when (state.code) {
                            409 -> {
                                fragment.binding.title.setText(R.string.profile_setup_start_number_already_claimed_title)
                                (fragment.binding.startNumberLayout.description as TextView).setText(R.string.profile_setup_start_number_already_claimed_description)

                                fragment.binding.startNumberLayout.icon.visibility = View.GONE
                                fragment.getViewModel().clearStartNumber()
                            }

                            422 -> {
                                fragment.binding.title.setText(R.string.profile_setup_start_number_invalid_title)
                                (fragment.binding.startNumberLayout.description as TextView).setText(R.string.profile_start_number_description)

                                fragment.binding.startNumberLayout.icon.visibility = View.GONE
                                fragment.getViewModel().clearStartNumber()
                            }
                        }

                        // This runs for every error code, after the code-specific branch.
                        fragment.getViewModel().setConnected(false)
                    }

                    is StartNumberUnlinked -> {
                        fragment.binding.title.setText(R.string.profile_start_number_unlinked_title)
                        (fragment.binding.startNumberLayout.description as TextView).setText(R.string.profile_start_number_description)

                        // Unlinked updates the texts and reports not connected, but unlike the
                        // other cases it leaves the icon as it was.
                        fragment.getViewModel().setConnected(false)
                    }
                }
            }
        }
    }
}
