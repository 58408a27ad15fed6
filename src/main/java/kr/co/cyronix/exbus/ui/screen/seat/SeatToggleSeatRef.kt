package kr.co.cyronix.exbus.ui.screen.seat

/**
 * Passes the seat number unchanged to toggleSeat on the view model; instances compare equal only
 * to themselves.
 */
internal class SeatToggleSeatRef(private val viewModel: SeatViewModel) : (Int) -> Unit {
    override fun invoke(seatNumber: Int) {
        viewModel.toggleSeat(seatNumber)
    }
}
