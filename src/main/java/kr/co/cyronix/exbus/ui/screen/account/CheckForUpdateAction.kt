/*
 * Wraps the view model's update check as a plain () -> Unit callback.
 */
package kr.co.cyronix.exbus.ui.screen.account

internal class CheckForUpdateAction(
    private val viewModel: AccountViewModel,
) : () -> Unit {
    override fun invoke() = viewModel.checkForUpdate()
}
