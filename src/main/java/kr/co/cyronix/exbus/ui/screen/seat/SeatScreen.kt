/*
 * Renders the seat-preference editor entirely from SeatViewModel state. SeatScreen collects
 * uiState, derives the bus type from the seat count, and uses it to pick a seat map and fill in
 * the subtitle and hint text. It lists the chosen seats in priority order and shows the fallback
 * and commute-out toggles, a save button, and a confirmation dialog. Every tap, toggle and save
 * goes to a view-model method, and the screen keeps no state of its own except scroll position.
 */
package kr.co.cyronix.exbus.ui.screen.seat

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.DragHandle
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import kr.co.cyronix.exbus.ui.components.BusType
import kr.co.cyronix.exbus.ui.components.ChipType
import kr.co.cyronix.exbus.ui.components.ExBusCard
import kr.co.cyronix.exbus.ui.components.ExBusToggle
import kr.co.cyronix.exbus.ui.components.PremiumBusSeatMap
import kr.co.cyronix.exbus.ui.components.PrimaryButton
import kr.co.cyronix.exbus.ui.components.ScreenTopBar
import kr.co.cyronix.exbus.ui.components.SectionTitle
import kr.co.cyronix.exbus.ui.components.SettingsRow
import kr.co.cyronix.exbus.ui.components.StandardBusSeatMap
import kr.co.cyronix.exbus.ui.components.StatusChip
import kr.co.cyronix.exbus.ui.theme.background
import kr.co.cyronix.exbus.ui.theme.textHint
import kr.co.cyronix.exbus.ui.theme.textSecondary

// ─── 좌석 선호도 화면 ────────────────────────────────────────────────────────
// - 앞 순위 좌석이 이미 예약된 경우 다음 순위로 자동 시도 안내
// - 모두 실패 시 아무 빈 좌석 시도 토글

@Composable
fun SeatScreen(
    viewModel: SeatViewModel = hiltViewModel(),
) {
    // collectAsState recomposes on each uiState emission, so the map, the priority list, the
    // toggles and the dialog all read the same snapshot.
    val uiState by viewModel.uiState.collectAsState()
    val scrollState = rememberScrollState()
    // The bus type is recomputed on every recomposition, so a new seatCount in state switches the
    // map, the subtitle and the maximum shown in the hint together.
    val busType = BusType.fromSeatCount(uiState.seatCount)

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(background),
    ) {
        // The subtitle joins the route name and the bus type's display name with a middle dot.
        ScreenTopBar(
            title = "좌석 선호도",
            subtitle = "${uiState.routeName} · ${busType.displayName}",
            onBackClick = {},
        )

        // The cards sit in a vertically scrolling column, so content taller than the screen stays
        // reachable, with 10dp between cards.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(scrollState)
                .padding(horizontal = 12.dp, vertical = 10.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            // ── 좌석 배치 섹션 ────────────────────────────────────────
            ExBusCard {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                    verticalAlignment = Alignment.Top,
                ) {
                    // 버스 맵
                    Column(horizontalAlignment = Alignment.CenterHorizontally) {
                        // The map is chosen by bus type, and any BusType other than the two listed
                        // here draws no map at all.
                        when (busType) {
                            // selectedSeats keeps its order when mapped to seat numbers, so with
                            // showPriority set the map can mark ranks by position; tapping a seat
                            // calls the same toggleSeat used by the remove button.
                            BusType.STANDARD_45 -> StandardBusSeatMap(
                                selectedSeats = uiState.selectedSeats.map { it.seatNumber },
                                onSeatClick = viewModel::toggleSeat,
                                showPriority = true,
                                maxSeats = busType.seatCount,
                            )
                            BusType.PREMIUM_28 -> PremiumBusSeatMap(
                                selectedSeats = uiState.selectedSeats.map { it.seatNumber },
                                onSeatClick = viewModel::toggleSeat,
                                showPriority = true,
                                maxSeats = busType.seatCount,
                            )
                            else -> {}
                        }
                    }

                    // 우선순위 패널 + 실패 옵션
                    Column(modifier = Modifier.weight(1f)) {
                        SectionTitle(title = "우선순위")
                        // The maximum in this hint is busType.seatCount, which is the same value
                        // passed as maxSeats to the map above.
                        Text(
                            "좌석을 탭해 추가, 최대 ${busType.seatCount}번까지",
                            style = MaterialTheme.typography.bodySmall,
                            color = textSecondary,
                        )
                        Spacer(Modifier.height(8.dp))

                        // Each rank is the list index plus one, so seats [12, 7, 30] show as ranks
                        // 1, 2 and 3. If state drops seat 7, seat 30 is shown as rank 2. The
                        // remove callback captures the seat number, not the index.
                        uiState.selectedSeats.forEachIndexed { idx, seat ->
                            PriorityRow(
                                priority = idx + 1,
                                seatNumber = seat.seatNumber,
                                onRemove = { viewModel.toggleSeat(seat.seatNumber) },
                            )
                        }

                        // The note about falling through to the next rank only appears once at
                        // least one seat is chosen.
                        if (uiState.selectedSeats.isNotEmpty()) {
                            Spacer(Modifier.height(8.dp))
                            Text(
                                "앞 순위 좌석이 이미 예약된 경우 다음 순위로 자동 시도합니다.",
                                lineHeight = 18.sp,
                                style = MaterialTheme.typography.bodySmall,
                                color = textSecondary,
                            )
                        }

                        // 모두 실패 시 빈 좌석 시도 옵션
                        Spacer(Modifier.height(6.dp))
                        // The fallback toggle is shown even when no seats are chosen, and its
                        // checked state comes straight from uiState.
                        SettingsRow(
                            label = "모두 실패 시 아무 빈 좌석",
                            checked = uiState.anyEmptySeatFallback,
                            onCheckedChange = viewModel::toggleAnyEmptySeatFallback,
                        )
                    }
                }
            }

            // ── 출근/퇴근 적용 범위 ───────────────────────────────────
            ExBusCard {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The chip marks this card as the commute-in setting, and the toggle beside it
                    // controls whether the same choice also applies to commute-out.
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        StatusChip(text = "출근", type = ChipType.COMMUTE_IN)
                        Spacer(Modifier.width(8.dp))
                        Text("퇴근도 동일하게 적용")
                    }
                    ExBusToggle(
                        checked = uiState.applyToCommuteOut,
                        onCheckedChange = viewModel::toggleApplyToCommuteOut,
                    )
                }
            }

            // Saving is left entirely to the view model, which reports success back through
            // uiState.saveSuccess rather than through a return value.
            PrimaryButton(
                text = "저장",
                onClick = viewModel::save,
            )
            Spacer(Modifier.height(8.dp))
        }
    }

    // The dialog stays on screen as long as saveSuccess is true. Both the confirm button and an
    // outside dismiss call clearSaveSuccess, so it closes only when that flag is reset in state.
    if (uiState.saveSuccess) {
        AlertDialog(
            onDismissRequest = viewModel::clearSaveSuccess,
            confirmButton = {
                TextButton(onClick = viewModel::clearSaveSuccess) { Text("확인") }
            },
            title = { Text("저장 완료") },
            text = { Text("좌석 선호도가 저장되었습니다.") },
        )
    }
}

/**
 * Draws one priority entry: a rank chip and the seat label on the left, with a remove button and a
 * reorder icon pushed to the right by SpaceBetween.
 */
@Composable
private fun PriorityRow(
    priority: Int,
    seatNumber: Int,
    onRemove: () -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 4.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The rank label adds the Korean ordinal suffix to the number, for example priority 2
            // shows as "2순위".
            StatusChip(text = "${priority}순위", type = ChipType.ERROR)
            Spacer(Modifier.width(8.dp))
            // The seat label is "No_" followed by the number, so seat 7 reads "No_7".
            Text("No_$seatNumber", style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.Bold)
        }

        // 제거 버튼 + 순서 변경 핸들
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Tapping the close icon runs onRemove, which the caller wires to toggleSeat with this
            // row's seat number.
            IconButton(onClick = onRemove, modifier = Modifier.size(24.dp)) {
                Icon(Icons.Default.Close, contentDescription = "좌석 제거", tint = textHint)
            }
            Icon(
                imageVector = Icons.Default.DragHandle,
                contentDescription = "순서 변경",
                tint = textHint,
            )
        }
    }
}
