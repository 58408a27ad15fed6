/*
 * Wraps SeatViewModel.clearSaveSuccess as a no-argument function object that holds the view model.
 */
package kr.co.cyronix.exbus.ui.screen.seat

internal class ClearSaveSuccessRef(private val viewModel: SeatViewModel) : () -> Unit {
    override fun invoke() = viewModel.clearSaveSuccess()
}
