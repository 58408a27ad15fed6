/*
 * Calls setGubun with the fixed literal "퇴근" each time it is invoked.
 */
package kr.co.cyronix.exbus.ui.screen.manual

class SetGubunReturnAction(
    private val viewModel: ManualReservationViewModel
) : () -> Unit {

    override fun invoke() {
        viewModel.setGubun("퇴근")
    }


}
