package kr.co.cyronix.exbus.ui.screen.seat

/**
 * Forwards to toggleSeat like SeatToggleSeatRef1; instances compare equal only to themselves.
 */
internal class SeatToggleSeatRef2(private val viewModel: SeatViewModel) : (Int) -> Unit {
    override fun invoke(p1: Int) {
        viewModel.toggleSeat(p1)
    }
}
