package kr.co.cyronix.exbus.ui.screen.manual

class ClearResultSecondAction(
    private val viewModel: ManualReservationViewModel
) : () -> Unit {

    /**
     * Makes the same single call as ClearResultAction.
     */
    override fun invoke() {
        viewModel.clearResult()
    }


}
