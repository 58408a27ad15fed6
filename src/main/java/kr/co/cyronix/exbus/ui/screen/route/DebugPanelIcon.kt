/*
 * Draws the debug panel's chevron, pointing up while the shared expanded flag is true and down
 * while it is false, tinted with the theme's surface color. Because it reads expandedState.value
 * during composition, flipping the flag, as DebugPanelToggleClick does, recomposes the icon. It is
 * decorative, so it has no content description.
 */
package kr.co.cyronix.exbus.ui.screen.route

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ExpandLess
import androidx.compose.material.icons.filled.ExpandMore
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kr.co.cyronix.exbus.ui.theme.surface

class DebugPanelIcon(
    private val expandedState: MutableState<Boolean>,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Icon(
            imageVector = if (expandedState.value) Icons.Default.ExpandLess else Icons.Default.ExpandMore,
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            tint = surface
        )
    }
}
