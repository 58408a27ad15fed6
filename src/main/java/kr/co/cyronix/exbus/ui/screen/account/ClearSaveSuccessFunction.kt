/*
 * Wraps the view model's save-success clearing as a () -> Unit callback.
 */
package kr.co.cyronix.exbus.ui.screen.account

internal class ClearSaveSuccessFunction(
    private val viewModel: AccountViewModel,
) : () -> Unit {
    override fun invoke() = viewModel.clearSaveSuccess()
}
