package kr.co.cyronix.exbus.ui.screen.manual

class SeatSelectionHandler(
    private val myReservation: MyReservationInfo?,
    private val onMySeatClick: () -> Unit,
    private val onSelectSeat: (Int) -> Unit
) : (Int) -> Unit {

    override fun invoke(seat: Int) {
        // Only the seat equal to myReservation.seatNo goes to onMySeatClick; the rest go to
        // onSelectSeat. A null reservation never matches, so every seat then goes to onSelectSeat.
        if (myReservation?.seatNo == seat) {
            onMySeatClick()
        } else {
            onSelectSeat(seat)
        }
    }


}
