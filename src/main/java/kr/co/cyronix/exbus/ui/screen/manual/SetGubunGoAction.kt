/*
 * Calls setGubun with the fixed literal "출근" each time it is invoked.
 */
package kr.co.cyronix.exbus.ui.screen.manual

class SetGubunGoAction(
    private val viewModel: ManualReservationViewModel
) : () -> Unit {

    override fun invoke() {
        viewModel.setGubun("출근")
    }


}
