package dropdown

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import model.Option

/** One option row of a dropdown menu (OptionMenu.item): the option's label, a check mark when [selected]. */
@Composable
fun OptionMenuItem(option: Option, selected: Boolean, onClick: () -> Unit, modifier: Modifier?) {
    DropdownMenuItem(
        text = { Text(option.label) },
        onClick = onClick,
        modifier = modifier ?: Modifier,
        trailingIcon = if (selected) ({ Icon(Icons.Filled.Check, contentDescription = null) }) else null,
    )
}
