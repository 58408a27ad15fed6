/*
 * Names the four stages of manual reservation, from route choice to confirmation.
 */
package kr.co.cyronix.exbus.ui.screen.manual

enum class ReservationStep {
    SELECT_ROUTE,
    SELECT_STATION,
    SELECT_SEAT,
    CONFIRM,
}
