package kr.co.cyronix.exbus.ui.screen.myreservation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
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
import kr.co.cyronix.exbus.ui.components.SecondaryButton
import kr.co.cyronix.exbus.ui.components.StatusChip
import kr.co.cyronix.exbus.ui.theme.background
import kr.co.cyronix.exbus.ui.theme.navyPrimary
import kr.co.cyronix.exbus.ui.theme.redAccent
import kr.co.cyronix.exbus.ui.theme.textSecondary

/**
 * The bookings that the reservation server holds for the stored employee number.
 */
@Composable
fun MyReservationsScreen(
    viewModel: MyReservationsViewModel = hiltViewModel()
) {
    val uiState by viewModel.uiState.collectAsState()

    Column(modifier = Modifier.fillMaxSize().background(background)) {
        HomeTopBar(title = "예약 현황", subtitle = "서버에 등록된 내 예약")
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 12.dp, vertical = 10.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            SecondaryButton(
                text = "새로고침",
                onClick = viewModel::refreshReservations,
                modifier = Modifier.fillMaxWidth(),
                enabled = !uiState.isLoading
            )
            if (uiState.isLoading) CircularProgressIndicator(color = navyPrimary)
            uiState.error?.let { error ->
                ExBusCard {
                    Text(error, color = redAccent, fontWeight = FontWeight.Bold)
                    uiState.errorBody?.let { Text(it, style = MaterialTheme.typography.bodySmall, color = textSecondary) }
                }
            }
            if (!uiState.isLoading && uiState.error == null && uiState.reservations.isEmpty()) {
                Text("예약 내역이 없습니다", color = textSecondary)
            }
            uiState.reservations.forEach { item ->
                ExBusCard {
                    Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        StatusChip(
                            text = item.gubun.orEmpty(),
                            type = if (item.gubun == "출근") ChipType.COMMUTE_IN else ChipType.COMMUTE_OUT
                        )
                        Text(item.reserveTime.orEmpty(), fontWeight = FontWeight.Bold)
                    }
                    Text("${item.nsNm ?: item.nscode.orEmpty()} · ${item.seatNo.orEmpty()}번 좌석")
                    Text(
                        "${item.stationNm.orEmpty()} ${item.stationTime ?: item.startTime.orEmpty()}",
                        color = textSecondary
                    )
                }
            }
        }
    }
}
