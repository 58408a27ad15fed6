package kr.co.cyronix.exbus.ui.screen.route

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kr.co.cyronix.exbus.data.local.entity.HarvestedRouteEntity

internal class RouteViewModelLoadHarvestSummaryCollector(
    private val viewModel: RouteViewModel,
) : FlowCollector<List<HarvestedRouteEntity>> {
  /**
   * The count is taken from the same list, so harvestedRouteCount always equals
   * harvestedRoutes.size after each emission.
   */
  override suspend fun emit(harvestedRoutes: List<HarvestedRouteEntity>) {
    viewModel._uiState.update { state ->
      state.copy(
        harvestedRouteCount = harvestedRoutes.size,
        harvestedRoutes = harvestedRoutes,
      )
    }
  }
}
