/*
 * Holds the route-selection screen's state in one `RouteUiState` flow and keeps it in step with
 * stored settings, stored routes and harvested capture data. `init` starts long-running collectors
 * that feed state from the repositories and DAO. The `select*` and `toggle*` methods change state
 * first, then call `saveRouteSelection`, which writes the current tab's choices back into
 * settings. The other methods handle three separate jobs: saving routes captured from the web view
 * into the repository, exporting captured or harvested data as a shared cache file, and showing or
 * clearing the harvest summary. All async work runs in `viewModelScope`, so it is cancelled when
 * the ViewModel is cleared.
 */
package kr.co.cyronix.exbus.ui.screen.route

import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kr.co.cyronix.exbus.data.local.dao.CapturedRouteDataDao
import kr.co.cyronix.exbus.data.local.entity.RouteEntity
import kr.co.cyronix.exbus.data.local.entity.StationEntity
import kr.co.cyronix.exbus.data.local.entity.UserSettingsEntity
import kr.co.cyronix.exbus.data.repository.RouteDataParser
import kr.co.cyronix.exbus.data.repository.RouteRepository
import kr.co.cyronix.exbus.data.repository.SettingsRepository
import kr.co.cyronix.exbus.domain.harvester.DataHarvester

/**
 * Built by Hilt. The injected context is the application context, so any activity started from
 * here needs `FLAG_ACTIVITY_NEW_TASK`. The collector objects receive this instance and can reach
 * its module-visible members.
 */
@HiltViewModel
class RouteViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val routeRepository: RouteRepository,
    private val settingsRepository: SettingsRepository,
    private val capturedRouteDataDao: CapturedRouteDataDao,
    internal val routeDataParser: RouteDataParser,
    internal val dataHarvester: DataHarvester
) : ViewModel() {

    companion object {
        private const val TAG = "RouteViewModel"
    }

    /**
     * Every write goes through `update` with `copy`. `MutableStateFlow.update` applies each change
     * atomically to the latest value, so coroutines that finish in any order do not overwrite one
     * another's fields.
     */
    internal val _uiState = MutableStateFlow(RouteUiState())
    val uiState: StateFlow<RouteUiState> = _uiState.asStateFlow()

    // 지역 목록
    val regions = listOf("전체", "즐겨찾기", "기타 지역", "수도권")

    /**
     * `loadData` starts the settings and route collectors, and `loadHarvestSummary` starts the
     * harvest collector and a one-time count read. Each runs in its own coroutine, so none waits
     * for another and their first emissions can arrive in any order.
     */
    init {
        loadData()
        loadHarvestSummary()
    }

    private fun loadHarvestSummary() {
        viewModelScope.launch {
            // Each emission puts the harvested routes and their count into state.
            capturedRouteDataDao.getAllHarvestedRoutes().collect(RouteViewModelLoadHarvestSummaryCollector(this@RouteViewModel))
        }
        // A single read of the summary pair, taken as route count then station count. It runs once
        // here and is not repeated when harvested data changes later.
        viewModelScope.launch {
            val (routeCount, stationCount) = dataHarvester.getSummary()
            _uiState.update {
                it.copy(
                    harvestedRouteCount = routeCount,
                    harvestedStationCount = stationCount
                )
            }
        }
    }

    /**
     * The two collectors run concurrently and stay active for the life of the ViewModel.
     */
    private fun loadData() {
        // 설정 로드
        viewModelScope.launch {
            settingsRepository.getSettings().collect(RouteViewModelLoadDataSettingsCollector(this@RouteViewModel))
        }

        // 모든 노선 로드
        viewModelScope.launch {
            routeRepository.getAllRoutes().collect(RouteViewModelLoadDataRoutesCollector(this@RouteViewModel))
        }
    }

    /**
     * Picks which settings fields to read from the tab held in state: tab 0 uses the commute-in
     * IDs, and any other value uses the commute-out IDs. A null ID yields a null entity with no
     * lookup. The Monday station list is empty when there is no Monday route.
     */
    internal suspend fun loadSelectedRoutes(settings: UserSettingsEntity) {
        val isCommuteIn = _uiState.value.selectedTab == 0

        // 화,금 노선 정보
        val tueFriRouteId = if (isCommuteIn) settings.selectedCommuteInRouteId else settings.selectedCommuteOutRouteId
        // The lookups run one after another in the calling coroutine, and nothing reaches state
        // until all of them finish.
        val tueFriRoute = tueFriRouteId?.let { routeRepository.getRouteById(it) }
        val tueFriStationId = if (isCommuteIn) settings.selectedCommuteInStationId else settings.selectedCommuteOutStationId
        val tueFriStation = tueFriStationId?.let { routeRepository.getStationById(it) }

        // 월 노선 정보
        val mondayRouteId = if (isCommuteIn) settings.selectedMondayCommuteInRouteId else settings.selectedMondayCommuteOutRouteId
        val mondayRoute = mondayRouteId?.let { routeRepository.getRouteById(it) }
        val mondayStationId = if (isCommuteIn) settings.selectedMondayCommuteInStationId else settings.selectedMondayCommuteOutStationId
        val mondayStation = mondayStationId?.let { routeRepository.getStationById(it) }

        val mondayStations = mondayRoute?.let { routeRepository.getStationsByRouteIdSync(it.id) }.orEmpty()

        // Routes and stations for both day types are published in one update, so observers never
        // see a new route paired with the previous station.
        _uiState.update {
            it.copy(
                tueFriRoute = tueFriRoute,
                tueFriStation = tueFriStation,
                mondayRoute = mondayRoute,
                mondayStation = mondayStation,
                mondayStations = mondayStations
            )
        }

        // 정류장 목록 로드
        tueFriRoute?.let { route ->
            val stations = routeRepository.getStationsByRouteIdSync(route.id)
            // stations changes only when a route is resolved. With no route, the previous list
            // stays.
            _uiState.update { it.copy(stations = stations) }
        }
    }

    /**
     * `selectedTab` must be written before the load because `loadSelectedRoutes` reads it from
     * state. It uses the settings already in state and saves nothing.
     */
    fun selectTab(index: Int) {
        _uiState.update { it.copy(selectedTab = index) }
        viewModelScope.launch {
            loadSelectedRoutes(_uiState.value.settings)
        }
    }

    fun selectRegion(region: String) {
        _uiState.update { it.copy(selectedRegion = region) }
    }

    /**
     * Order matters here. The route is shown at once, then its stations load and the first one
     * becomes the default station (null if the route has none), then the Monday counterpart is
     * looked up by `routeName` and `gubun`. `saveRouteSelection` runs last, so it persists all of
     * these changes together.
     */
    fun selectTueFriRoute(route: RouteEntity) {
        viewModelScope.launch {
            _uiState.update { it.copy(tueFriRoute = route) }

            // 정류장 목록 로드
            val stations = routeRepository.getStationsByRouteIdSync(route.id)
            _uiState.update {
                it.copy(
                    tueFriStation = stations.firstOrNull(),
                    stations = stations
                )
            }

            // 월요일 노선 자동 선택
            val mondayRoute = routeRepository.findMondayRoute(route.routeName, route.gubun)
            // When no Monday counterpart is found, the current Monday route is kept as is. A Monday
            // station of another route is dropped with that route.
            if (mondayRoute != null) {
                _uiState.update { it.copy(mondayRoute = mondayRoute, mondayStation = it.mondayStation?.takeIf { s -> s.routeId == mondayRoute.id }) }
            }

            // 설정 저장
            saveRouteSelection()
        }
    }

    /**
     * State is set before the launch, so the save that follows reads the new station.
     */
    fun selectTueFriStation(station: StationEntity) {
        _uiState.update { it.copy(tueFriStation = station) }
        viewModelScope.launch {
            saveRouteSelection()
        }
    }

    /**
     * The Monday station is kept only if it belongs to the new route. For example, a station with
     * `routeId` 3 is cleared when route 5 is chosen. The route's stations are loaded before
     * saving, but the saved IDs come from whatever is in state when the save runs.
     */
    fun selectMondayRoute(route: RouteEntity) {
        _uiState.update { it.copy(mondayRoute = route, mondayStation = it.mondayStation?.takeIf { s -> s.routeId == route.id }) }
        viewModelScope.launch {
            val stations = routeRepository.getStationsByRouteIdSync(route.id)
            _uiState.update { it.copy(mondayStations = stations) }
            saveRouteSelection()
        }
    }

    fun selectMondayStation(station: StationEntity) {
        _uiState.update { it.copy(mondayStation = station) }
        viewModelScope.launch {
            saveRouteSelection()
        }
    }

    /**
     * Only stores the flag and persists it; nothing in this class copies stations based on it.
     */
    fun toggleUseSameStation(use: Boolean) {
        _uiState.update { it.copy(useSameStation = use) }
        viewModelScope.launch {
            saveRouteSelection()
        }
    }

    /**
     * Starts from the settings read from the repository, not from `state.settings`, so fields this
     * method does not touch keep their stored values. Only the current tab's four IDs are
     * overwritten, and a null entity writes a null ID, which clears that saved choice.
     * `useSameStationForMonday` is one field shared by both tabs.
     */
    private suspend fun saveRouteSelection() {
        val state = _uiState.value
        val isCommuteIn = state.selectedTab == 0

        val currentSettings = settingsRepository.getSettingsSync()
        val updatedSettings = if (isCommuteIn) {
            currentSettings.copy(
                selectedCommuteInRouteId = state.tueFriRoute?.id,
                selectedCommuteInStationId = state.tueFriStation?.id,
                selectedMondayCommuteInRouteId = state.mondayRoute?.id,
                selectedMondayCommuteInStationId = state.mondayStation?.id,
                useSameStationForMonday = state.useSameStation
            )
        } else {
            currentSettings.copy(
                selectedCommuteOutRouteId = state.tueFriRoute?.id,
                selectedCommuteOutStationId = state.tueFriStation?.id,
                selectedMondayCommuteOutRouteId = state.mondayRoute?.id,
                selectedMondayCommuteOutStationId = state.mondayStation?.id,
                useSameStationForMonday = state.useSameStation
            )
        }
        settingsRepository.saveSettings(updatedSettings)
    }

    // WebView 제어
    fun showWebView() {
        _uiState.update { it.copy(showWebView = true) }
    }

    fun hideWebView() {
        _uiState.update { it.copy(showWebView = false) }
    }

    // 수신 데이터 미리보기 열기
    fun showCapturedPreview() {
        _uiState.update { it.copy(showWebView = false, showCapturedPreview = true) }
    }

    // 수신 데이터 미리보기 닫기
    fun hideCapturedPreview() {
        _uiState.update { it.copy(showCapturedPreview = false) }
    }

    // 수신한 데이터 저장
    fun saveCapturedRoutes() {
        viewModelScope.launch {
            // isSaving stays true for the whole loop and is cleared in the same update that
            // empties the list and closes the preview.
            _uiState.update { it.copy(isSaving = true) }

            // Iterates the list as it stands when the loop begins.
            for (captured in _uiState.value.capturedRoutes) {
                // 이미 존재하는지 확인
                val existing = routeRepository.getRouteByNscode(captured.nscode)
                if (existing != null) continue

                // 노선 저장
                val route = RouteEntity(
                    nscode = captured.nscode,
                    routeName = captured.name,
                    region = captured.region,
                    gubun = captured.gubun,
                    isMondayRoute = captured.isMondayRoute
                )

                val routeId = routeRepository.insertRoute(route)

                // 정류장 저장
                captured.stations.forEachIndexed { index, station ->
                    routeRepository.insertStation(
                        StationEntity(
                            routeId = routeId,
                            stationCd = station.stationCd,
                            stationNm = station.stationNm,
                            stationTime = station.time,
                            sortOrder = index
                        )
                    )
                }
            }

            _uiState.update {
                it.copy(
                    capturedRoutes = emptyList(),
                    isSaving = false,
                    showCapturedPreview = false
                )
            }
        }
    }

    // 캡처된 데이터 내보내기 (공유)
    fun exportCapturedData() {
        viewModelScope.launch {
            val allRequests = capturedRouteDataDao.getAllResponsesJson()
            val combinedJson = routeDataParser.combineAllCapturedData(allRequests)

            // 파일로 저장 후 공유
            val file = File(context.cacheDir, "exbus_routes_export.json")
            file.writeText(combinedJson)

            // The authority must match a `FileProvider` declared in the manifest as package name
            // plus `.provider`; otherwise `getUriForFile` throws.
            val uri = FileProvider.getUriForFile(
                context,
                "${context.packageName}.provider",
                file
            )

            // `FLAG_GRANT_READ_URI_PERMISSION` lets the receiving app open the content URI.
            // `NEW_TASK` is required on both intents because they are started from the application
            // context, not an activity.
            val shareIntent = Intent(Intent.ACTION_SEND).apply {
                type = "application/json"
                putExtra(Intent.EXTRA_STREAM, uri)
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }

            val chooser = Intent.createChooser(shareIntent, "노선 데이터 내보내기")
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(chooser)
        }
    }

    // ========== 수집된 데이터 내보내기 ==========

    /**
     * 수집된 데이터를 JSON 파일로 저장하고 공유
     */
    fun exportHarvestedDataJson() {
        viewModelScope.launch {
            try {
                val jsonData = dataHarvester.exportToJson()
                val filename = "exbus_harvested_${System.currentTimeMillis()}.json"

                val file = File(context.cacheDir, filename)
                file.writeText(jsonData)

                val uri = FileProvider.getUriForFile(
                    context,
                    "${context.packageName}.provider",
                    file
                )

                val shareIntent = Intent(Intent.ACTION_SEND).apply {
                    type = "application/json"
                    putExtra(Intent.EXTRA_STREAM, uri)
                    putExtra(Intent.EXTRA_SUBJECT, "ExBus 수집 데이터 (JSON)")
                    addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }

                val chooser = Intent.createChooser(shareIntent, "수집된 노선/정류장 코드 내보내기 (JSON)")
                chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(chooser)

            } catch (e: Exception) {
                Log.e(TAG, "Export failed", e)
            }
        }
    }

    /**
     * 수집된 데이터를 CSV 파일로 저장하고 공유
     */
    fun exportHarvestedDataCsv() {
        viewModelScope.launch {
            try {
                val csvData = dataHarvester.exportToCsv()
                val filename = "exbus_harvested_${System.currentTimeMillis()}.csv"

                val file = File(context.cacheDir, filename)
                file.writeText(csvData)

                val uri = FileProvider.getUriForFile(
                    context,
                    "${context.packageName}.provider",
                    file
                )

                val shareIntent = Intent(Intent.ACTION_SEND).apply {
                    type = "text/csv"
                    putExtra(Intent.EXTRA_STREAM, uri)
                    putExtra(Intent.EXTRA_SUBJECT, "ExBus 수집 데이터 (CSV)")
                    addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }

                val chooser = Intent.createChooser(shareIntent, "수집된 노선/정류장 코드 내보내기 (CSV)")
                chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(chooser)

            } catch (e: Exception) {
                Log.e(TAG, "Export failed", e)
            }
        }
    }

    /**
     * 수집 데이터 상세 다이얼로그 표시
     */
    fun showHarvestSummaryDialog() {
        viewModelScope.launch {
            val routes = capturedRouteDataDao.getAllHarvestedRoutesSync()
            val stations = capturedRouteDataDao.getAllHarvestedStationsSync()
            _uiState.update {
                it.copy(
                    showHarvestSummary = true,
                    harvestedRoutes = routes,
                    harvestedStations = stations
                )
            }
        }
    }

    /**
     * 수집 데이터 상세 다이얼로그 닫기
     */
    fun hideHarvestSummary() {
        _uiState.update { it.copy(showHarvestSummary = false) }
    }

    /**
     * 수집된 데이터 초기화
     */
    fun clearHarvestedData() {
        viewModelScope.launch {
            dataHarvester.clearAll()
            _uiState.update {
                it.copy(
                    harvestedRouteCount = 0,
                    harvestedStationCount = 0,
                    harvestedRoutes = emptyList(),
                    harvestedStations = emptyList()
                )
            }
        }
    }

    // WebView URL 가져오기
    fun getWebViewUrl(): String {
        val settings = _uiState.value.settings
        return (settings.httpsBaseUrl.ifEmpty { "https://mvote.ex.co.kr:4430/exBus/" }) +
                "newExbus/index.html"
    }

    // exdriver_lane.html URL 가져오기
    fun getDriverLaneUrl(): String {
        val settings = _uiState.value.settings
        return (settings.httpsBaseUrl.ifEmpty { "https://mvote.ex.co.kr:4430/exBus/" }) +
                "exdriver_lane.html"
    }
}
