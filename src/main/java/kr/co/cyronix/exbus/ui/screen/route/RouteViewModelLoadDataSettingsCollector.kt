/*
 * Copies each emitted settings object and its Monday same-station flag into the route screen
 * state, then reloads the selected routes from those settings.
 */
package kr.co.cyronix.exbus.ui.screen.route

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kr.co.cyronix.exbus.data.local.entity.UserSettingsEntity

internal class RouteViewModelLoadDataSettingsCollector(
    private val viewModel: RouteViewModel,
) : FlowCollector<UserSettingsEntity> {
  override suspend fun emit(settings: UserSettingsEntity) {
    viewModel._uiState.update { state ->
      state.copy(
        settings = settings,
        useSameStation = settings.useSameStationForMonday,
      )
    }
    // Runs after the state update, on every settings emission.
    viewModel.loadSelectedRoutes(settings)
  }
}
