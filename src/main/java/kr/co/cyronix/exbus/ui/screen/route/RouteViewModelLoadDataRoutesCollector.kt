package kr.co.cyronix.exbus.ui.screen.route

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kr.co.cyronix.exbus.data.local.entity.RouteEntity

internal class RouteViewModelLoadDataRoutesCollector(
    private val viewModel: RouteViewModel,
) : FlowCollector<List<RouteEntity>> {
  /**
   * Each emission replaces routes outright; an empty list clears it.
   */
  override suspend fun emit(routes: List<RouteEntity>) {
    viewModel._uiState.update { state ->
      state.copy(routes = routes)
    }
  }
}
