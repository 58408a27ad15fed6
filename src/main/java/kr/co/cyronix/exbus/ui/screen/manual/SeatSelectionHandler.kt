package kr.co.cyronix.exbus.ui.screen.manual

class SeatSelectionHandler(
    private val myRes: MyReservationInfo?,
    private val onMySeatClick: () -> Unit,
    private val onSelectSeat: (Int) -> Unit
) : (Int) -> Unit {

    override fun invoke(seat: Int) {
        // A null reservation never matches, so every seat then goes to onSelectSeat.
        if (myRes?.seatNo == seat) {
            onMySeatClick()
        } else {
            onSelectSeat(seat)
        }
    }


}
