/*
 * Binds one region string, so each call passes that region to setRegion.
 */
package kr.co.cyronix.exbus.ui.screen.manual

class RegionSelectAction(
    private val viewModel: ManualReservationViewModel,
    private val region: String
) : () -> Unit {

    override fun invoke() {
        viewModel.setRegion(region)
    }


}
