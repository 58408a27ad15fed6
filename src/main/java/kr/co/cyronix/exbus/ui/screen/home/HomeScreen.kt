package kr.co.cyronix.exbus.ui.screen.home

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import kr.co.cyronix.exbus.ui.components.ChipType
import kr.co.cyronix.exbus.ui.components.ExBusCard
import kr.co.cyronix.exbus.ui.components.HomeTopBar
import kr.co.cyronix.exbus.ui.components.PrimaryButton
import kr.co.cyronix.exbus.ui.components.SectionTitle
import kr.co.cyronix.exbus.ui.components.SettingsRow
import kr.co.cyronix.exbus.ui.components.StatusChip
import kr.co.cyronix.exbus.ui.navigation.Screen
import kr.co.cyronix.exbus.ui.theme.background
import kr.co.cyronix.exbus.ui.theme.navyPrimary
import kr.co.cyronix.exbus.ui.theme.redAccent
import kr.co.cyronix.exbus.ui.theme.textSecondary

/**
 * The start destination: switches, the next run, the configured routes, the bookings the server
 * holds, run now, and the latest results. [onNavigate] takes a route of [Screen].
 */
@Composable
fun HomeScreen(
    onNavigate: (String) -> Unit,
    viewModel: HomeViewModel = hiltViewModel()
) {
    val uiState by viewModel.uiState.collectAsState()
    val settings = uiState.settings

    LaunchedEffect(Unit) {
        viewModel.refreshPermissionStatus()
        viewModel.onScreenVisible()
    }

    Column(modifier = Modifier.fillMaxSize().background(background)) {
        HomeTopBar(title = "ExBus 자동예약", subtitle = "통근버스 좌석 자동 예약")
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 12.dp, vertical = 10.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            ExBusCard {
                SettingsRow(label = "자동 예약", checked = settings.autoReservationEnabled, onCheckedChange = viewModel::toggleAutoReservation)
                SettingsRow(label = "출근 예약", checked = settings.commuteInEnabled, onCheckedChange = viewModel::toggleCommuteIn)
                SettingsRow(label = "퇴근 예약", checked = settings.commuteOutEnabled, onCheckedChange = viewModel::toggleCommuteOut)
            }

            ExBusCard(Modifier.clickable { onNavigate(Screen.Schedule.route) }) {
                SectionTitle(title = "다음 실행 예정")
                val next = uiState.nextSchedule
                if (settings.autoReservationEnabled && next != null) {
                    Text("${next.targetDate} 예약 (%02d:%02d 실행)".format(settings.reservationHour, settings.reservationMinute))
                    Text("남은 시간: ${uiState.timeRemaining}", color = textSecondary)
                } else {
                    Text("예정된 실행 없음", color = textSecondary)
                }
                Text(if (uiState.isAlarmScheduled) "알람 설정됨" else "알람 미설정", color = textSecondary)
                if (!uiState.hasExactAlarmPermission) {
                    Text("정확한 알람 권한이 없습니다", color = redAccent)
                }
            }

            ExBusCard(Modifier.clickable { onNavigate(Screen.Route.route) }) {
                SectionTitle(title = "설정된 노선")
                Text("출근: ${uiState.configuredCommuteInRoute?.routeName ?: "미설정"}")
                Text("퇴근: ${uiState.configuredCommuteOutRoute?.routeName ?: "미설정"}")
            }

            ExBusCard {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    SectionTitle(title = "예약 현황")
                    TextButton(onClick = viewModel::refreshReservations) { Text("새로고침") }
                }
                when (uiState.reservationFetchStatus) {
                    ReservationFetchStatus.NO_ACCOUNT -> Text(
                        "계정을 등록하세요",
                        color = navyPrimary,
                        modifier = Modifier.clickable { onNavigate(Screen.Account.route) }
                    )
                    ReservationFetchStatus.LOADING -> CircularProgressIndicator(color = navyPrimary)
                    ReservationFetchStatus.ERROR -> Text("조회 실패: ${uiState.reservationFetchError}", color = redAccent)
                    else -> if (uiState.serverReservations.isEmpty()) {
                        Text("예약 없음", color = textSecondary)
                    } else {
                        uiState.serverReservations.forEach { reservation ->
                            Row(verticalAlignment = Alignment.CenterVertically) {
                                StatusChip(
                                    text = reservation.gubun,
                                    type = if (reservation.gubun == "출근") ChipType.COMMUTE_IN else ChipType.COMMUTE_OUT
                                )
                                Text(
                                    " ${reservation.date} ${reservation.routeName} ${reservation.seatNo}번",
                                    style = MaterialTheme.typography.bodyMedium
                                )
                            }
                        }
                    }
                }
            }

            PrimaryButton(text = "지금 실행", onClick = viewModel::executeNow, enabled = !uiState.isExecuting)

            ExBusCard {
                SectionTitle(title = "최근 결과")
                if (uiState.recentLogs.isEmpty()) Text("기록 없음", color = textSecondary)
                uiState.recentLogs.take(5).forEach { log ->
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        StatusChip(text = if (log.isSuccess) "성공" else "실패", type = if (log.isSuccess) ChipType.SUCCESS else ChipType.ERROR)
                        Text(" ${log.targetDate} ${log.gubun} ${log.successSeat?.let { "${it}번" } ?: log.errorMessage.orEmpty()}")
                    }
                }
            }

            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
                listOf(Screen.Route, Screen.Seat, Screen.Schedule, Screen.Account).forEach { screen ->
                    TextButton(onClick = { onNavigate(screen.route) }) {
                        Text(screen.title, fontWeight = FontWeight.Bold, color = navyPrimary)
                    }
                }
            }
        }
    }

    uiState.executionResult?.let { result ->
        AlertDialog(
            onDismissRequest = viewModel::clearExecutionResult,
            confirmButton = { TextButton(onClick = viewModel::clearExecutionResult) { Text("확인") } },
            title = { Text("예약 실행 결과") },
            text = { Text(result) }
        )
    }
}
