/*
 * Flips the shared expanded flag on each click; DebugPanelIcon reads it to pick its arrow.
 */
package kr.co.cyronix.exbus.ui.screen.route

import androidx.compose.runtime.MutableState

class DebugPanelToggleClick(
    private val expandedState: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        expandedState.value = !expandedState.value
    }
}
