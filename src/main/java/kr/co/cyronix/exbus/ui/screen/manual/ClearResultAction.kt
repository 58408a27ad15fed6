/*
 * Wraps the view model's clearResult call as a no-argument function value.
 */
package kr.co.cyronix.exbus.ui.screen.manual

class ClearResultAction(
    private val viewModel: ManualReservationViewModel
) : () -> Unit {

    override fun invoke() {
        viewModel.clearResult()
    }


}
