/*
 * Immutable snapshot of the route screen. It holds user settings, the tab and region choice,
 * loaded routes and stations, and the boarding picks for each day group. It also holds the WebView
 * and captured-route preview flags and the harvest results. Changes are made by producing a new
 * instance with copy.
 */
package kr.co.cyronix.exbus.ui.screen.route

import kr.co.cyronix.exbus.data.local.entity.HarvestedRouteEntity
import kr.co.cyronix.exbus.data.local.entity.HarvestedStationEntity
import kr.co.cyronix.exbus.data.local.entity.RouteEntity
import kr.co.cyronix.exbus.data.local.entity.StationEntity
import kr.co.cyronix.exbus.data.local.entity.UserSettingsEntity
import kr.co.cyronix.exbus.domain.harvester.HarvestSummary
import kr.co.cyronix.exbus.domain.model.ParsedRoute

/**
 * Every field has a default, so RouteUiState() is the starting state. Lists start empty and
 * selections start null, which means nothing has been picked yet.
 */
data class RouteUiState(
    val settings: UserSettingsEntity = UserSettingsEntity(),
    val selectedTab: Int = 0, // 0: 화, 금, 1: 월
    val selectedRegion: String = "전체",
    val routes: List<RouteEntity> = emptyList(),
    // 화, 금 탑승지
    val tueFriRoute: RouteEntity? = null,
    val tueFriStation: StationEntity? = null,
    // 월 탑승지 (둘 다 다른 경우에만)
    val mondayRoute: RouteEntity? = null,
    val mondayStation: StationEntity? = null,
    val stations: List<StationEntity> = emptyList(),
    val mondayStations: List<StationEntity> = emptyList(),
    val useSameStation: Boolean = true, // 월, 화, 금 탑승지 동일
    val showWebView: Boolean = false,
    val capturedRoutes: List<ParsedRoute> = emptyList(),
    val showCapturedPreview: Boolean = false,
    val isSaving: Boolean = false,
    val harvestedRouteCount: Int = 0,
    val harvestedStationCount: Int = 0,
    val harvestedRoutes: List<HarvestedRouteEntity> = emptyList(),
    val harvestedStations: List<HarvestedStationEntity> = emptyList(),
    val lastHarvestSummary: HarvestSummary? = null,
    val showHarvestSummary: Boolean = false
)
