/*
 * Defines the seven weekdays, Sunday first, each with a Korean label and a zero-based index.
 */
package kr.co.cyronix.exbus.domain.model

enum class DayOfWeek(val korean: String, val index: Int) {
    SUNDAY("일", 0),
    MONDAY("월", 1),
    TUESDAY("화", 2),
    WEDNESDAY("수", 3),
    THURSDAY("목", 4),
    FRIDAY("금", 5),
    SATURDAY("토", 6)
}
