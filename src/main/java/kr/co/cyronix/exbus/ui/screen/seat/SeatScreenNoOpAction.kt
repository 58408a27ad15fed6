/*
 * Shared singleton zero-argument action that does nothing when invoked and returns Unit.
 */
package kr.co.cyronix.exbus.ui.screen.seat

internal object SeatScreenNoOpAction : () -> Unit {
    override fun invoke() = Unit
}
