/*
 * Function value that clears the result and then confirms cancellation on the view model.
 */
package kr.co.cyronix.exbus.ui.screen.manual

class ConfirmCancellationAction(
    private val viewModel: ManualReservationViewModel
) : () -> Unit {

    override fun invoke() {
        viewModel.clearResult()
        viewModel.confirmCancellation()
    }


}
