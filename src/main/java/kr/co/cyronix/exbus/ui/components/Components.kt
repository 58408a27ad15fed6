/*
 * Thin wrappers over Material 3 widgets fix the app's shapes, sizes and theme colors, so screens
 * call these instead of styling each control. SettingsRow builds on ExBusToggle. StatusChip turns
 * a ChipType into one of four colors, used for the text and, faded, for the chip's fill. Only
 * ExBusCard and SecondaryButton accept a Modifier; the others set their own width and size.
 */
package kr.co.cyronix.exbus.ui.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import kr.co.cyronix.exbus.ui.theme.borderLight
import kr.co.cyronix.exbus.ui.theme.chipBackground
import kr.co.cyronix.exbus.ui.theme.greenSuccess
import kr.co.cyronix.exbus.ui.theme.navyPrimary
import kr.co.cyronix.exbus.ui.theme.orangeWarning
import kr.co.cyronix.exbus.ui.theme.redAccent
import kr.co.cyronix.exbus.ui.theme.surface
import kr.co.cyronix.exbus.ui.theme.textHint
import kr.co.cyronix.exbus.ui.theme.textPrimary
import kr.co.cyronix.exbus.ui.theme.textSecondary

@Composable
fun ExBusCard(
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit
) {
    // fillMaxWidth is chained after the caller's modifier, so the card always spans its parent's
    // width even when the caller passes none.
    Card(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(14.dp),
        colors = CardDefaults.cardColors(containerColor = surface),
        border = BorderStroke(1.dp, borderLight)
    ) {
        // Children stack vertically inside 16 dp of padding, so callers need not add their own.
        Column(modifier = Modifier.padding(16.dp), content = content)
    }
}

@Composable
fun ExBusToggle(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit
) {
    // The off state uses the hint and chip colors so an unchecked switch reads as inactive against
    // the card surface.
    Switch(
        checked = checked,
        onCheckedChange = onCheckedChange,
        colors = SwitchDefaults.colors(
            checkedThumbColor = surface,
            checkedTrackColor = navyPrimary,
            uncheckedThumbColor = textHint,
            uncheckedTrackColor = chipBackground
        )
    )
}

@Composable
fun DayChip(
    day: String,
    active: Boolean,
    onClick: () -> Unit
) {
    // Fixed at 40 dp, so the chip does not grow with its label; active and inactive chips differ
    // in fill, text color and font weight.
    Surface(
        onClick = onClick,
        modifier = Modifier.size(40.dp),
        shape = CircleShape,
        color = if (active) navyPrimary else chipBackground
    ) {
        // Centered arrangement and alignment place the label in the middle of the circle.
        Row(horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = day,
                color = if (active) surface else textSecondary,
                fontWeight = if (active) FontWeight.Bold else FontWeight.Normal
            )
        }
    }
}

@Composable
fun PrimaryButton(
    text: String,
    onClick: () -> Unit,
    enabled: Boolean = true
) {
    // Always full width and 50 dp tall. When disabled, it switches to the border and secondary
    // text colors.
    Button(
        onClick = onClick,
        enabled = enabled,
        modifier = Modifier.fillMaxWidth().height(50.dp),
        shape = RoundedCornerShape(12.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = navyPrimary,
            contentColor = surface,
            disabledContainerColor = borderLight,
            disabledContentColor = textSecondary
        )
    ) {
        Text(text = text, fontWeight = FontWeight.Bold)
    }
}

@Composable
fun SecondaryButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true
) {
    // Only the height is set, so the width comes from the caller's modifier, such as a weight
    // inside a Row. The border turns borderLight when disabled to match the faded text.
    OutlinedButton(
        onClick = onClick,
        enabled = enabled,
        modifier = modifier.height(50.dp),
        shape = RoundedCornerShape(12.dp),
        border = BorderStroke(1.dp, if (enabled) navyPrimary else borderLight),
        colors = ButtonDefaults.outlinedButtonColors(contentColor = navyPrimary, disabledContentColor = textHint)
    ) {
        Text(text = text, fontWeight = FontWeight.Bold)
    }
}

@Composable
fun SectionTitle(title: String) {
    Text(
        text = title,
        style = MaterialTheme.typography.titleMedium,
        fontWeight = FontWeight.Bold,
        color = textPrimary,
        modifier = Modifier.padding(bottom = 8.dp)
    )
}

@Composable
fun StatusChip(
    text: String,
    type: ChipType
) {
    // The when has no else branch, so a new ChipType value will not compile until it gets a color
    // here. INFO and COMMUTE_IN share navy, and WARNING and COMMUTE_OUT share orange.
    val color: Color = when (type) {
        ChipType.SUCCESS -> greenSuccess
        ChipType.ERROR -> redAccent
        ChipType.INFO, ChipType.COMMUTE_IN -> navyPrimary
        ChipType.WARNING, ChipType.COMMUTE_OUT -> orangeWarning
    }
    // The fill is the same color at 12 percent alpha, so text and background always match in hue.
    Surface(shape = RoundedCornerShape(8.dp), color = color.copy(alpha = 0.12f)) {
        Text(
            text = text,
            color = color,
            style = MaterialTheme.typography.labelMedium,
            fontWeight = FontWeight.Bold,
            modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp)
        )
    }
}

@Composable
fun SettingsRow(
    label: String,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit
) {
    Row(
        modifier = Modifier.fillMaxWidth().padding(vertical = 4.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the label all the width the toggle leaves, keeping the toggle at the
        // right edge even when the label is long.
        Text(text = label, color = textPrimary, modifier = Modifier.weight(1f))
        ExBusToggle(checked = checked, onCheckedChange = onCheckedChange)
    }
}

@Composable
fun ExBusTextField(
    value: String,
    onValueChange: (String) -> Unit,
    label: String,
    placeholder: String = ""
) {
    // The placeholder shows only while the field is empty, so with the default empty string
    // nothing appears there. singleLine keeps the field to one line.
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = Modifier.fillMaxWidth(),
        label = { Text(label) },
        placeholder = { Text(placeholder, color = textHint) },
        singleLine = true
    )
}
