/*
 * Stores seat preferences as Room rows in seat_preferences; a null routeId leaves a row tied to no
 * route.
 */
package kr.co.cyronix.exbus.data.local.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "seat_preferences")
data class SeatPreferenceEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,

    val gubun: String,
    val seatNumber: Int,
    val priority: Int,
    val routeId: Long? = null    // 노선별 좌석 설정
)
