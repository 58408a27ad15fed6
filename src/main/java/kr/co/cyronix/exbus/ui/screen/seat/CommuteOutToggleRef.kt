package kr.co.cyronix.exbus.ui.screen.seat

/**
 * Passes the given flag unchanged to toggleApplyToCommuteOut and keeps no state.
 */
internal class CommuteOutToggleRef(private val viewModel: SeatViewModel) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        viewModel.toggleApplyToCommuteOut(p1)
    }
}
