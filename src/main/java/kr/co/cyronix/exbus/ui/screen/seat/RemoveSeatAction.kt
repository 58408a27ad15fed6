/*
 * Zero-argument action bound to one seat; invoking it passes that seat's number to
 * SeatViewModel.removeSeat.
 */
package kr.co.cyronix.exbus.ui.screen.seat

import kr.co.cyronix.exbus.data.local.entity.SeatPreferenceEntity

internal class RemoveSeatAction(private val viewModel: SeatViewModel, private val seat: SeatPreferenceEntity) : () -> Unit {
    override fun invoke() = viewModel.removeSeat(seat.seatNumber)
}
