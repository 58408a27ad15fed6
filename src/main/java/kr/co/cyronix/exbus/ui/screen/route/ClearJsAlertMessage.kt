/*
 * Resets the shared JavaScript alert message to null.
 */
package kr.co.cyronix.exbus.ui.screen.route

import androidx.compose.runtime.MutableState

class ClearJsAlertMessage(
    private val jsAlertMessageState: MutableState<String?>,
) : () -> Unit {
    override fun invoke() {
        jsAlertMessageState.value = null
    }
}
