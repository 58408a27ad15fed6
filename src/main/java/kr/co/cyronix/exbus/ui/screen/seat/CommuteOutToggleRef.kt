/*
 * Function object that forwards each Boolean it receives, unchanged, to
 * SeatViewModel.toggleApplyToCommuteOut.
 */
package kr.co.cyronix.exbus.ui.screen.seat

internal class CommuteOutToggleRef(private val viewModel: SeatViewModel) : (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) {
        viewModel.toggleApplyToCommuteOut(enabled)
    }
}
