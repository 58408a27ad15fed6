/*
 * Action that inverts the shared password visibility flag on each call, so false becomes true.
 */
package kr.co.cyronix.exbus.ui.screen.account

import androidx.compose.runtime.MutableState

internal class TogglePasswordVisibilityAction(
    private val passwordVisible: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() { passwordVisible.value = !passwordVisible.value }
}
