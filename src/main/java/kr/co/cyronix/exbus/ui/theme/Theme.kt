package kr.co.cyronix.exbus.ui.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable

private val ExBusColorScheme = lightColorScheme(
    primary = navyPrimary,
    onPrimary = surface,
    primaryContainer = navyDark,
    secondary = greenSuccess,
    error = redAccent,
    background = background,
    onBackground = textPrimary,
    surface = surface,
    onSurface = textPrimary,
    onSurfaceVariant = textSecondary,
    outline = borderLight
)

@Composable
fun ExBusTheme(content: @Composable () -> Unit) {
    MaterialTheme(colorScheme = ExBusColorScheme, content = content)
}
