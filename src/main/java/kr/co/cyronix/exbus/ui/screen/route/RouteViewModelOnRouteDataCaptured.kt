package kr.co.cyronix.exbus.ui.screen.route

import android.util.Log
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

fun RouteViewModel.onRouteDataCaptured(url: String, json: String) {
    viewModelScope.launch {
        Log.d("RouteViewModel", "Captured data from $url (${json.length} chars)")

        // 데이터 수집기를 통해 루트 및 정류장 정보 추출/저장
        val summary = dataHarvester.captureAndParse(url, json)
        // Totals come from the summary's running totals, not this capture's counts; a capture that
        // found nothing leaves them unchanged.
        if (summary.routesFound > 0 || summary.stationsFound > 0) {
            Log.d("RouteViewModel", "Harvested ${summary.routesFound} routes, ${summary.stationsFound} stations")
            _uiState.update { state ->
                state.copy(
                    harvestedRouteCount = summary.totalRoutes,
                    harvestedStationCount = summary.totalStations,
                    lastHarvestSummary = summary,
                )
            }
        }

        // UI에 바로 표시할 수 있도록 JSON에서 루트 정보를 파싱합니다.
        val parsed = routeDataParser.parseRouteJson(json)
        // Returning here leaves capturedRoutes unchanged, even when the harvest step above found
        // data.
        if (parsed.routes.isEmpty()) return@launch

        val currentCaptured = _uiState.value.capturedRoutes.toMutableList()

        // 새로 파싱된 루트를 추가한 뒤 nscode 기준으로 중복을 제거합니다 (먼저 있던 항목 유지).
        currentCaptured.addAll(parsed.routes)

        // Existing [A(n1)] plus parsed [B(n1), C(n2)] yields [A, C].
        _uiState.update { state ->
            state.copy(
                capturedRoutes = currentCaptured.distinctBy { it.nscode },
            )
        }
    }
}
