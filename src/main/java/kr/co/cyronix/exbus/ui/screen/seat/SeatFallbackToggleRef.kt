/*
 * Function object that forwards each Boolean it receives, unchanged, to
 * SeatViewModel.toggleAnyEmptySeatFallback.
 */
package kr.co.cyronix.exbus.ui.screen.seat

internal class SeatFallbackToggleRef(private val viewModel: SeatViewModel) : (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) {
        viewModel.toggleAnyEmptySeatFallback(enabled)
    }
}
