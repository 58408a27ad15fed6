package kr.co.cyronix.exbus.ui.screen.manual

class SeatSelectionHandler2(
    private val myRes: MyReservationInfo?,
    private val onMySeatClick: () -> Unit,
    private val onSelectSeat: (Int) -> Unit
) : (Int) -> Unit {

    override fun invoke(seat: Int) {
        // Only the seat equal to myRes.seatNo goes to onMySeatClick; the rest go to onSelectSeat.
        if (myRes?.seatNo == seat) {
            onMySeatClick()
        } else {
            onSelectSeat(seat)
        }
    }


}
