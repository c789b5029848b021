/*
 * Builds a Compose screen with a back-arrow top bar over four stacked time-entry fields.
 * BackTopBar owns the four text values in remembered state and passes each value and its setter
 * into TimerPanel. TimerPanel only displays the value and reports edits. Typed text flows up
 * through onValueChange, updates the state, and recomposes the field with the new value.
 */
package app.ui.stopwatch

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.TopAppBar
import androidx.compose.material.MaterialTheme
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp


        /**
         * Shows [labelText] above a rounded outlined text field bound to [value].
         *
         * @param title Not read by the body; defaults to "00:00:00".
         * @param labelText The label shown above the field.
         * @param value The text shown in the field.
         * @param onValueChange Called with the edited text.
         */
        @Composable
        fun TimerPanel(
            title: String = "00:00:00",
            labelText: String,
            value: String,
            onValueChange: (String) -> Unit,
        ) {
            // The label style comes from the theme's h4 typography, with the weight overridden to
            // semibold.
            Text(
                text = labelText,
                style = MaterialTheme.typography.h4,
                fontWeight = FontWeight.SemiBold,
            )

            // Fixed 4dp gap between the label and the field.
            Spacer(modifier = Modifier.height(4.dp))

            // The field is controlled: it shows only value, so typed text appears only after the
            // caller stores it and recomposes. The placeholder shows while value is empty.
            OutlinedTextField(
                value = value,
                onValueChange = onValueChange,
                modifier = Modifier.fillMaxWidth(),
                placeholder = { Text(text = "00:00:00") },
                shape = RoundedCornerShape(12),
                colors = TextFieldDefaults.outlinedTextFieldColors(
                    focusedBorderColor = MaterialTheme.colors.primary,
                    unfocusedBorderColor = Color(0x4D99A1AF),
                ),
            )
        }

        /**
         * Scaffold whose top bar receives [onBackClick]; the content keeps four text inputs
         * in remembered state.
         *
         * @param onBackClick The action to perform when the back button is clicked.
         */
        @Composable
        fun BackTopBar(
            onBackClick: () -> Unit,
        ) {
        // remember keeps each value across recompositions but not across activity recreation such
        // as rotation, after which all four reset to empty.
        val firstInput = remember { mutableStateOf("") }
        val secondInput = remember { mutableStateOf("") }
        val thirdInput = remember { mutableStateOf("") }
        val fourthInput = remember { mutableStateOf("") }
            // Scaffold fills the screen and hands the content lambda a padding that keeps the
            // column clear of the top bar.
            Scaffold(
                modifier = Modifier.fillMaxSize(),
                topBar = {
                    TopAppBar(
                        title = {},
                        navigationIcon = {
                            IconButton(onClick = onBackClick) {
                                Icon(Icons.Filled.ArrowBack, contentDescription = null)
                            }
                        },
                    )
                },
                content = { padding ->
                    Column(modifier = Modifier.padding(padding)) {
                        // labelText is empty for all four panels, so each label Text renders
                        // blank. Each setter writes only its own state, so the fields change
                        // independently.
                        TimerPanel(labelText = "", value = firstInput.value, onValueChange = { firstInput.value = it })
                        TimerPanel(labelText = "", value = secondInput.value, onValueChange = { secondInput.value = it })
                        TimerPanel(labelText = "", value = thirdInput.value, onValueChange = { thirdInput.value = it })
                        TimerPanel(labelText = "", value = fourthInput.value, onValueChange = { fourthInput.value = it })
                    }
                },
            )
        }
