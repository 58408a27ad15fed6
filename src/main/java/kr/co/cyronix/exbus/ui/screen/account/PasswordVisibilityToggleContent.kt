/*
 * Composable button that flips the shared password visibility flag on click and shows the matching
 * icon.
 */
package kr.co.cyronix.exbus.ui.screen.account

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

internal class PasswordVisibilityToggleContent(
    private val passwordVisible: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke() {
        // remember without keys keeps the action built on first composition, bound to the state
        // object passed at that time.
        val onClick = remember { TogglePasswordVisibilityAction(passwordVisible) }
        IconButton(onClick) {
            PasswordVisibilityIconContent(passwordVisible)()
        }
    }
}
