/*
 * Function value that forwards each call to the view model's goBack.
 */
package kr.co.cyronix.exbus.ui.screen.manual

class GoBackAction(
    private val viewModel: ManualReservationViewModel
) : () -> Unit {

    override fun invoke() {
        viewModel.goBack()
    }


}
