package kr.co.cyronix.exbus.data.local.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * 캡처한 노선 API 응답 저장용 엔티티
 */
@Entity(tableName = "captured_route_data")
data class CapturedRouteDataEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Long = 0,
    val url: String,
    val responseJson: String,
    val capturedAt: Long = System.currentTimeMillis(),
    val isParsed: Boolean = false
)
