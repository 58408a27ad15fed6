package kr.co.cyronix.exbus.ui.screen.seat

/**
 * Passes the seat number unchanged to toggleSeat on the view model.
 */
internal class SeatToggleSeatRef1(private val viewModel: SeatViewModel) : (Int) -> Unit {
    override fun invoke(p1: Int) {
        viewModel.toggleSeat(p1)
    }
}
