/*
 * Forwards each edited swbeonho string to the view model's updateSwbeonho.
 */
package kr.co.cyronix.exbus.ui.screen.account

internal class UpdateSwbeonhoFunction(
    private val viewModel: AccountViewModel,
) : (String) -> Unit {
    override fun invoke(swbeonho: String) = viewModel.updateSwbeonho(swbeonho)
}
