/*
 * Forwards each edited name string to the view model's updateName.
 */
package kr.co.cyronix.exbus.ui.screen.account

internal class UpdateNameFunction(
    private val viewModel: AccountViewModel,
) : (String) -> Unit {
    override fun invoke(name: String) = viewModel.updateName(name)
}
