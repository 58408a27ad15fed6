/*
 * Builds the composable for one list position: it takes the station at the given index, shows it
 * through StationCardContent inside a clickable ExBusCard, and reports taps through
 * onSelectStation.
 */
package kr.co.cyronix.exbus.ui.screen.manual

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import kr.co.cyronix.exbus.data.local.entity.StationEntity
import kr.co.cyronix.exbus.ui.components.ExBusCard

internal class StationItemContent(
    private val items: List<StationEntity>,
    private val onSelectStation: (StationEntity) -> Unit,
) {
    @Composable
    operator fun LazyItemScope.invoke(
        index: Int
    ) {
        // The index must be valid for the same items list, because items[index] throws otherwise.
        val station = items[index]
                ExBusCard(
                    Modifier.clickable { onSelectStation(station) },
                ) { StationCardContent(station)(this) }
    }
}
