/*
 * Two bus layouts with their seat totals and labels, picked from a seat count.
 */
package kr.co.cyronix.exbus.ui.components

// 버스 타입
enum class BusType(val seatCount: Int, val displayName: String) {
    PREMIUM_28(28, "우등 28석"),
    STANDARD_45(45, "일반 45석");
    
    companion object {
        fun fromSeatCount(count: Int): BusType {
            // Counts up to 28, even zero or negative, give PREMIUM_28; 29 or more give
            // STANDARD_45.
            return if (count <= PREMIUM_28.seatCount) PREMIUM_28 else STANDARD_45
        }
    }
}
