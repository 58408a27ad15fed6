/*
 * Draws bus seat maps in Compose, each with a driver label on top and a door label at the bottom.
 * One map has a 2-1 grid of eight rows plus a rear row of four seats, and the other a 2-2 grid of
 * ten rows plus a rear row of five. Each map numbers its seats from the row index and asks
 * getSeatStatus to classify every seat against the caller's selection, taken set and seat limit.
 * It then hands that status to BusSeatButton for colors, click enabling and the selection-order
 * badge. The maps keep no state of their own, so the caller owns selectedSeats and takenSeats and
 * must update them from onSeatClick before anything on screen changes. SeatMapLegend repeats the
 * button colors so the legend matches the map.
 */
package kr.co.cyronix.exbus.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import kr.co.cyronix.exbus.ui.theme.borderLight
import kr.co.cyronix.exbus.ui.theme.navyPrimary
import kr.co.cyronix.exbus.ui.theme.orangeWarning
import kr.co.cyronix.exbus.ui.theme.redAccent
import kr.co.cyronix.exbus.ui.theme.seatDefault
import kr.co.cyronix.exbus.ui.theme.surface
import kr.co.cyronix.exbus.ui.theme.textPrimary
import kr.co.cyronix.exbus.ui.theme.textSecondary

/**
 * 고속버스 프리미엄 좌석선택 컴포넌트
 *
 * 기능:
 * - 스탠다드 타입: 2-2 구조 (4석 * 10행 = 40석 + 후면 5석)
 * - 프리미엄 타입: 2-1 구조 (3석 * 8행 = 24석 + 후면 4석)
 * - 선택 순서 표시 (1, 2, 3...)
 * - 예약됨 상태 표시
 */

@Composable
fun PremiumBusSeatMap(
    selectedSeats: List<Int>,
    takenSeats: Set<Int> = emptySet(),
    onSeatClick: (Int) -> Unit,
    showPriority: Boolean = true,
    maxSeats: Int = BusType.PREMIUM_28.seatCount
) {
    // 선택 순서 매핑
    val priorityMap = if (showPriority) {
        // Each seat's position in selectedSeats becomes a 1-based badge number, so [5, 12] maps 5
        // to 1 and 12 to 2. With a duplicate such as [5, 12, 5], associate keeps the last pair, so
        // seat 5 gets 3.
        selectedSeats.withIndex().associate { it.value to it.index + 1 }
    } else {
        // With the badge turned off, every lookup returns null and BusSeatButton draws no badge.
        emptyMap()
    }

    Column(
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // 운전석 헤더
        Text(
            text = "▲ 운전석",
            color = textSecondary,
            style = MaterialTheme.typography.labelSmall
        )
        Spacer(modifier = Modifier.height(4.dp))

        // 프리미엄 좌석 그리드 (2-1 구조, 3석 * 8행 = 24석)
        for (row in 0 until 8) {
            // Each row holds three consecutive numbers starting at row * 3 + 1, so row 0 gives 1,
            // 2, 3 and row 7 gives 22, 23, 24, which leaves 25 onward for the rear row.
            Row(
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // 좌측 2석
                val leftSeat1 = row * 3 + 1
                val leftSeat2 = row * 3 + 2

                // 우측 1석
                val rightSeat = row * 3 + 3

                // Each seat number is a val declared inside the loop body, so each onClick lambda
                // captures its own seat rather than a shared loop value.
                BusSeatButton(
                    seatNumber = leftSeat1,
                    status = getSeatStatus(leftSeat1, selectedSeats, takenSeats, maxSeats),
                    priority = priorityMap[leftSeat1],
                    onClick = { onSeatClick(leftSeat1) }
                )
                BusSeatButton(
                    seatNumber = leftSeat2,
                    status = getSeatStatus(leftSeat2, selectedSeats, takenSeats, maxSeats),
                    priority = priorityMap[leftSeat2],
                    onClick = { onSeatClick(leftSeat2) }
                )

                // This spacer is the aisle between the pair and the single seat. Because spacedBy
                // also adds 4 dp on each side of it, the visible gap is 4 + 20 + 4 = 28 dp.
                Spacer(modifier = Modifier.width(20.dp))

                BusSeatButton(
                    seatNumber = rightSeat,
                    status = getSeatStatus(rightSeat, selectedSeats, takenSeats, maxSeats),
                    priority = priorityMap[rightSeat],
                    onClick = { onSeatClick(rightSeat) }
                )
            }
        }

        // 후면 좌석 (25, 26, 27, 28)
        Row(
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The rear row has no aisle and continues the numbering after the last grid seat.
            // Seats above maxSeats are still drawn, but getSeatStatus marks them DISABLED.
            for (seatNum in 25..28) {
                BusSeatButton(
                    seatNumber = seatNum,
                    status = getSeatStatus(seatNum, selectedSeats, takenSeats, maxSeats),
                    priority = priorityMap[seatNum],
                    onClick = { onSeatClick(seatNum) }
                )
            }
        }

        Spacer(modifier = Modifier.height(4.dp))
        Text(
            text = "▼ 출입문",
            color = textSecondary,
            style = MaterialTheme.typography.labelSmall
        )
    }
}

/**
 * 고속버스 스탠다드 좌석선택 컴포넌트 (2-2 구조)
 */
@Composable
fun StandardBusSeatMap(
    selectedSeats: List<Int>,
    takenSeats: Set<Int> = emptySet(),
    onSeatClick: (Int) -> Unit,
    showPriority: Boolean = true,
    maxSeats: Int = BusType.STANDARD_45.seatCount
) {
    val priorityMap = if (showPriority) {
        // This is the same 1-based selection-order mapping as in the premium map, including
        // last-wins on duplicates.
        selectedSeats.withIndex().associate { it.value to it.index + 1 }
    } else {
        emptyMap()
    }

    Column(
        verticalArrangement = Arrangement.spacedBy(4.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // 운전석 헤더
        Text(
            text = "▲ 운전석",
            color = textSecondary,
            style = MaterialTheme.typography.labelSmall
        )
        Spacer(modifier = Modifier.height(4.dp))

        // 스탠다드 좌석 그리드 (2-2 구조, 4열 * 10행 = 40석)
        for (row in 0 until 10) {
            // Each row holds four consecutive numbers from row * 4 + 1, so row 3 gives 13, 14 on
            // the left and 15, 16 on the right. Row 9 ends at 40, so the rear row starts at 41.
            Row(
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // 좌측 2석
                val leftSeat1 = row * 4 + 1
                val leftSeat2 = row * 4 + 2

                // 우측 2석
                val rightSeat1 = row * 4 + 3
                val rightSeat2 = row * 4 + 4

                BusSeatButton(
                    seatNumber = leftSeat1,
                    status = getSeatStatus(leftSeat1, selectedSeats, takenSeats, maxSeats),
                    priority = priorityMap[leftSeat1],
                    onClick = { onSeatClick(leftSeat1) }
                )
                BusSeatButton(
                    seatNumber = leftSeat2,
                    status = getSeatStatus(leftSeat2, selectedSeats, takenSeats, maxSeats),
                    priority = priorityMap[leftSeat2],
                    onClick = { onSeatClick(leftSeat2) }
                )

                // The aisle here measures 4 + 16 + 4 = 24 dp once the spacedBy gaps around the
                // spacer are counted.
                Spacer(modifier = Modifier.width(16.dp))

                BusSeatButton(
                    seatNumber = rightSeat1,
                    status = getSeatStatus(rightSeat1, selectedSeats, takenSeats, maxSeats),
                    priority = priorityMap[rightSeat1],
                    onClick = { onSeatClick(rightSeat1) }
                )
                BusSeatButton(
                    seatNumber = rightSeat2,
                    status = getSeatStatus(rightSeat2, selectedSeats, takenSeats, maxSeats),
                    priority = priorityMap[rightSeat2],
                    onClick = { onSeatClick(rightSeat2) }
                )
            }
        }

        // 후면 좌석 (41-45)
        Row(
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // If maxSeats is set below 45, for example 41, seats 42 to 45 still render but show as
            // DISABLED and ignore taps.
            for (seatNum in 41..45) {
                BusSeatButton(
                    seatNumber = seatNum,
                    status = getSeatStatus(seatNum, selectedSeats, takenSeats, maxSeats),
                    priority = priorityMap[seatNum],
                    onClick = { onSeatClick(seatNum) }
                )
            }
        }

        Spacer(modifier = Modifier.height(4.dp))
        Text(
            text = "▼ 출입문",
            color = textSecondary,
            style = MaterialTheme.typography.labelSmall
        )
    }
}

/**
 * 버스 좌석 버튼
 */
@Composable
fun BusSeatButton(
    seatNumber: Int,
    status: SeatStatus,
    priority: Int?,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Background, border and text colors are chosen together from the status. The when has no else
    // branch, so a new SeatStatus value needs its own branch here before this compiles.
    val (backgroundColor, borderColor, textColor) = when (status) {
        SeatStatus.AVAILABLE -> Triple(
            seatDefault,
            borderLight,
            textPrimary
        )
        SeatStatus.SELECTED -> Triple(
            navyPrimary,
            orangeWarning,
            surface
        )
        SeatStatus.TAKEN -> Triple(
            Color(0xFFAAAAAA),
            Color(0xFF999999),
            Color(0xFF666666)
        )
        SeatStatus.DISABLED -> Triple(
            Color(0xFFE0E0E0),
            Color(0xFFD0D0D0),
            Color(0xFFBBBBBB)
        )
    }

    // Selected seats get a thicker border in addition to their different fill.
    val borderWidth = when (status) {
        SeatStatus.SELECTED -> 2.dp
        else -> 1.dp
    }

    // The outer Box lets the badge overlap the seat, and the caller's modifier applies to this Box
    // rather than to the seat shape. The clickable below is disabled for TAKEN and DISABLED, so
    // onSeatClick fires only for AVAILABLE and SELECTED seats. A tap on an already selected seat
    // therefore still reaches the caller.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        // 좌석 버튼
        Box(
            modifier = Modifier
                .size(width = 32.dp, height = 28.dp)
                .clip(RoundedCornerShape(topStart = 6.dp, topEnd = 6.dp, bottomStart = 4.dp, bottomEnd = 4.dp))
                .background(backgroundColor)
                .border(
                    borderWidth,
                    borderColor,
                    RoundedCornerShape(topStart = 6.dp, topEnd = 6.dp, bottomStart = 4.dp, bottomEnd = 4.dp)
                )
                .clickable(
                    enabled = status != SeatStatus.TAKEN && status != SeatStatus.DISABLED,
                    onClick = onClick
                ),
            contentAlignment = Alignment.Center
        ) {
            // The seat number is shown bold only while the seat is selected.
            Text(
                text = seatNumber.toString(),
                color = textColor,
                fontWeight = if (status == SeatStatus.SELECTED) FontWeight.Bold else FontWeight.Normal,
                style = MaterialTheme.typography.labelSmall
            )
        }

        // 선택 순서 표시 (우측 상단)
        if (priority != null && status == SeatStatus.SELECTED) {
            // The badge starts centered on the seat and is shifted 10 dp right and 10 dp up. On a
            // 32 by 28 dp seat, this puts the 16 dp circle across the top-right corner. It appears
            // only for SELECTED, so a seat that is both selected and taken shows no badge.
            Box(
                modifier = Modifier
                    .offset(x = 10.dp, y = (-10).dp)
                    .size(16.dp)
                    .clip(CircleShape)
                    .background(redAccent),
                contentAlignment = Alignment.Center
            ) {
                // The explicit 9 sp fontSize replaces the size that labelSmall would otherwise
                // give.
                Text(
                    text = priority.toString(),
                    color = surface,
                    fontSize = 9.sp,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.labelSmall
                )
            }
        }
    }
}

/**
 * 좌석 맵 범례
 */
@Composable
fun SeatMapLegend(
    showTaken: Boolean = false
) {
    // The legend lists only fill and border pairs, has no entry for DISABLED seats, and shows the
    // taken entry only when showTaken is true.
    Row(
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // This swatch uses the same pair as the AVAILABLE branch of BusSeatButton.
        LegendItem(
            color = seatDefault,
            borderColor = borderLight,
            text = "선택 가능"
        )
        // This swatch uses the same pair as the SELECTED branch, without the thicker 2 dp border.
        LegendItem(
            color = navyPrimary,
            borderColor = orangeWarning,
            text = "선택됨"
        )
        if (showTaken) {
            // These colors repeat the TAKEN literals in BusSeatButton, so both places must change
            // together to keep the legend and the map consistent.
            LegendItem(
                color = Color(0xFFAAAAAA),
                borderColor = Color(0xFF999999),
                text = "예약됨"
            )
        }
    }
}

/**
 * Draws a rounded 16 by 14 dp swatch with a 1 dp border, followed by its label in the secondary
 * text color.
 */
@Composable
private fun LegendItem(
    color: Color,
    borderColor: Color,
    text: String
) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            modifier = Modifier
                .size(16.dp, 14.dp)
                .clip(RoundedCornerShape(3.dp))
                .background(color)
                .border(1.dp, borderColor, RoundedCornerShape(3.dp))
        )
        Spacer(modifier = Modifier.width(4.dp))
        Text(
            text = text,
            color = textSecondary,
            style = MaterialTheme.typography.labelSmall
        )
    }
}

/**
 * 좌석 상태 가져오기
 */
private fun getSeatStatus(
    seatNumber: Int,
    selectedSeats: List<Int>,
    takenSeats: Set<Int>,
    maxSeats: Int
): SeatStatus {
    // The order of checks decides precedence. A number above maxSeats is DISABLED even if it is
    // also taken or selected, and a taken seat shows TAKEN even when it also appears in
    // selectedSeats. For example, with maxSeats 40, seat 43 gives DISABLED, and seat 12 listed in
    // both sets gives TAKEN.
    return when {
        seatNumber > maxSeats -> SeatStatus.DISABLED
        takenSeats.contains(seatNumber) -> SeatStatus.TAKEN
        // List.contains scans the list, and this runs once per drawn seat on every recomposition.
        selectedSeats.contains(seatNumber) -> SeatStatus.SELECTED
        else -> SeatStatus.AVAILABLE
    }
}
