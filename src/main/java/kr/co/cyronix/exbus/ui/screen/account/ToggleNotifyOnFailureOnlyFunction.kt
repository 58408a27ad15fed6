/*
 * Forwards the notify-on-failure-only switch's new Boolean value to the view model.
 */
package kr.co.cyronix.exbus.ui.screen.account

internal class ToggleNotifyOnFailureOnlyFunction(
    private val viewModel: AccountViewModel,
) : (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) = viewModel.toggleNotifyOnFailureOnly(enabled)
}
