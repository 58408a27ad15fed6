/*
 * Forwards the notification switch's new Boolean value to the view model.
 */
package kr.co.cyronix.exbus.ui.screen.account

internal class ToggleNotificationFunction(
    private val viewModel: AccountViewModel,
) : (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) = viewModel.toggleNotification(enabled)
}
