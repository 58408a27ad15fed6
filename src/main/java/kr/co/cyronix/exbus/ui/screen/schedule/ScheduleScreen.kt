/*
 * Renders the screen for the daily reservation schedule and its run history. It reads everything
 * from one state flow on ScheduleViewModel and sends every user action back as a view-model call,
 * without changing that state here. uiState supplies the settings, the selected filter, the
 * executing flag and the two dialog triggers, while the log list comes from the view model's
 * filteredLogs property. LogRow draws one log entry in Seoul time. TimePickerDialog edits the run
 * time and returns the chosen hour and minute through a callback.
 */
package kr.co.cyronix.exbus.ui.screen.schedule

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TimePicker
import androidx.compose.material3.rememberTimePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import kr.co.cyronix.exbus.data.local.entity.ReservationLogEntity
import kr.co.cyronix.exbus.domain.scheduler.ScheduleCalculator
import kr.co.cyronix.exbus.ui.components.ChipType
import kr.co.cyronix.exbus.ui.components.DayChip
import kr.co.cyronix.exbus.ui.components.ExBusCard
import kr.co.cyronix.exbus.ui.components.ExBusToggle
import kr.co.cyronix.exbus.ui.components.PrimaryButton
import kr.co.cyronix.exbus.ui.components.ScreenTopBar
import kr.co.cyronix.exbus.ui.components.SectionTitle
import kr.co.cyronix.exbus.ui.components.StatusChip
import kr.co.cyronix.exbus.ui.theme.background
import kr.co.cyronix.exbus.ui.theme.divider
import kr.co.cyronix.exbus.ui.theme.navyPrimary
import kr.co.cyronix.exbus.ui.theme.textSecondary

/**
 * Hosts the whole screen. Hilt supplies the view model by default, and a caller can pass its own
 * instance instead.
 */
@Composable
fun ScheduleScreen(
    viewModel: ScheduleViewModel = hiltViewModel()
) {
    // collectAsState recomposes the screen each time the view model emits a new state, so every
    // widget below reflects the latest emitted values.
    val uiState by viewModel.uiState.collectAsState()
    val scroll = rememberScrollState()
    // remember keeps one calculator for the life of this composition instead of building a new one
    // on each recomposition. It is used here only to format the stored hour and minute.
    val calculator = remember { ScheduleCalculator() }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(background)
    ) {
        ScreenTopBar(
            title = "예약 시간 · 실행 기록",
            subtitle = "매일 지정 시간에 다음날 좌석 예약",
            {}
        )

        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(scroll)
                .padding(horizontal = 12.dp, vertical = 10.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            // ── 예약 실행 시간 카드 ──
            ExBusCard {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    SectionTitle(title = "예약 실행 시간")
                    // The toggle is controlled: it displays settings.autoReservationEnabled and
                    // only reports the new value to toggleScheduleEnabled. The switch therefore
                    // shows whatever the view model emits next, not the tap itself.
                    ExBusToggle(
                        checked = uiState.settings.autoReservationEnabled,
                        onCheckedChange = { viewModel.toggleScheduleEnabled(it) }
                    )
                }

                // 큰 시간 표시 (탭하면 시간 피커)
                Row(
                    modifier = Modifier
                        .clickable(onClick = { viewModel.showTimePicker() })
                        .padding(vertical = 4.dp),
                    verticalAlignment = Alignment.Bottom
                ) {
                    // The enclosing row is clickable as a whole, so a tap on the time or the hint
                    // asks the view model to raise showTimePicker. That flag opens the dialog
                    // drawn at the end of this function.
                    Text(
                        text = calculator.formatScheduleTime(
                            uiState.settings.reservationHour,
                            uiState.settings.reservationMinute
                        ),
                        style = MaterialTheme.typography.displayLarge,
                        fontWeight = FontWeight.Bold,
                        color = navyPrimary
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    Text(
                        text = "기본값 · 탭하여 변경",
                        style = MaterialTheme.typography.bodySmall,
                        color = textSecondary
                    )
                }

                Spacer(modifier = Modifier.height(8.dp))
                Text("실행 요일", style = MaterialTheme.typography.bodySmall, color = textSecondary)
                Spacer(modifier = Modifier.height(5.dp))

                Row(
                    horizontalArrangement = Arrangement.spacedBy(6.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    // Both lists start on Sunday, so index 0 is Sunday and index 6 is Saturday.
                    // toggleDay receives that index. The two lists must keep the same order, or a
                    // chip would show one day's flag and flip another.
                    val days = listOf("일", "월", "화", "수", "목", "금", "토")
                    val enabled = listOf(
                        uiState.settings.runOnSunday, uiState.settings.runOnMonday,
                        uiState.settings.runOnTuesday, uiState.settings.runOnWednesday,
                        uiState.settings.runOnThursday, uiState.settings.runOnFriday,
                        uiState.settings.runOnSaturday
                    )
                    days.forEachIndexed { index, day ->
                        DayChip(
                            day = day,
                            active = enabled[index],
                            onClick = { viewModel.toggleDay(index) }
                        )
                    }
                }

                Spacer(modifier = Modifier.height(6.dp))
                // This hint is a fixed string, not derived from the day toggles, so it does not
                // change when the settings do.
                Text(
                    text = "일→월(월 노선), 월→화, 화→수, 수→목, 목→금 · 금·토는 실행 안 함",
                    style = MaterialTheme.typography.bodySmall,
                    color = textSecondary,
                    fontWeight = FontWeight.Bold
                )
            }

            // ── 실행 기록 카드 ──
            ExBusCard {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    SectionTitle(title = "실행 기록")
                    // 필터 선택
                    var expanded by remember { mutableStateOf(false) }
                    Box {
                        Text(
                            text = "${uiState.selectedFilter} ▾",
                            style = MaterialTheme.typography.bodySmall,
                            color = textSecondary,
                            modifier = Modifier.clickable { expanded = true }
                        )
                        DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
                            // Choosing an option reports it to setFilter and closes the menu in
                            // the same click. The label above reads uiState.selectedFilter, so it
                            // changes only after the view model emits the new filter.
                            viewModel.filterOptions.forEach { option ->
                                DropdownMenuItem(
                                    text = { Text(option) },
                                    onClick = { viewModel.setFilter(option); expanded = false }
                                )
                            }
                        }
                    }
                }

                // The list is read from the view-model property rather than from uiState. It
                // updates on screen only if reading that property lets Compose observe its
                // changes.
                val filteredLogs = viewModel.filteredLogs
                if (filteredLogs.isEmpty()) {
                    Text(
                        text = "아직 실행 기록이 없습니다",
                        style = MaterialTheme.typography.bodyMedium,
                        color = textSecondary
                    )
                } else {
                    // At most the first ten entries are drawn, in the order filteredLogs returns
                    // them. Each entry gets a divider beneath it, including the last.
                    filteredLogs.take(10).forEach { log ->
                        LogRow(log)
                        HorizontalDivider(color = divider)
                    }
                }
            }

            // ── 즉시 실행 버튼 (테스트용) ──
            PrimaryButton(
                text = "▶ 지금 예약 실행 (테스트)",
                onClick = { viewModel.executeNowTest() },
                enabled = !uiState.isExecuting
            )

            Spacer(modifier = Modifier.height(8.dp))
        }
    }

    // 시간 피커 다이얼로그
    if (uiState.showTimePicker) {
        // The dialog exists only while showTimePicker is true. Cancel and outside taps call
        // hideTimePicker, but confirm calls only setTime, so the dialog closes after confirming
        // only if setTime also clears that flag.
        TimePickerDialog(
            initialHour = uiState.settings.reservationHour,
            initialMinute = uiState.settings.reservationMinute,
            onConfirm = { h, m -> viewModel.setTime(h, m) },
            onDismiss = { viewModel.hideTimePicker() }
        )
    }

    // 실행 결과 다이얼로그
    if (uiState.executionResult != null) {
        // The dialog is shown while executionResult holds text. Both the outside tap and the
        // button call clearExecutionResult, which must set the result back to null for the dialog
        // to disappear.
        AlertDialog(
            onDismissRequest = { viewModel.clearExecutionResult() },
            title = { Text("예약 실행 결과") },
            text = { Text(uiState.executionResult!!) },
            confirmButton = {
                TextButton(onClick = { viewModel.clearExecutionResult() }) { Text("확인") }
            }
        )
    }
}

/**
 * Draws one log entry: the run time, target date and gubun with the outcome on the left, and a
 * success or failure chip on the right.
 */
@Composable
private fun LogRow(log: ReservationLogEntity) {
    // executionTime is read as epoch milliseconds and always shown in Seoul time, whatever the
    // device zone. For example, 0 becomes 1970-01-01 09:00 and prints as 01/01(Thu) 09:00 under an
    // English locale, because E follows the default locale.
    val kst = LocalDateTime.ofInstant(Instant.ofEpochMilli(log.executionTime), ZoneId.of("Asia/Seoul"))
    val timeStr = kst.format(DateTimeFormatter.ofPattern("MM/dd(E) HH:mm"))

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 7.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column {
            Text(
                text = "$timeStr → ${log.targetDate} ${log.gubun}",
                style = MaterialTheme.typography.titleSmall,
                fontWeight = FontWeight.Bold
            )
            // On success the line shows the reserved seat number. On failure it shows
            // errorMessage, falling back to a fixed text when that is null.
            Text(
                text = if (log.isSuccess) "${log.successSeat}번 예약 성공" else (log.errorMessage ?: "예약 실패"),
                style = MaterialTheme.typography.bodySmall,
                color = textSecondary
            )
        }
        StatusChip(
            text = if (log.isSuccess) "성공" else "실패",
            type = if (log.isSuccess) ChipType.SUCCESS else ChipType.ERROR
        )
    }
}

/**
 * Material3 TimePickerDialog wrapper
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun TimePickerDialog(
    initialHour: Int,
    initialMinute: Int,
    onConfirm: (Int, Int) -> Unit,
    onDismiss: () -> Unit
) {
    // The state is seeded from the initial values when the dialog enters composition. Since the
    // dialog leaves composition when hidden, each reopening starts from the currently saved time.
    // is24Hour = false only switches the face to a 12-hour display, and hour is still read in the
    // 0–23 range when confirm passes it on.
    val timePickerState = rememberTimePickerState(
        initialHour = initialHour,
        initialMinute = initialMinute,
        is24Hour = false
    )

    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = { onConfirm(timePickerState.hour, timePickerState.minute) }) {
                Text("확인")
            }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) { Text("취소") }
        },
        title = { Text("예약 실행 시간") },
        text = {
            TimePicker(state = timePickerState)
        }
    )
}
