/*
 * Draws the inside of one station card as a full-width row: a bold station name, an optional time
 * line beneath it, and a trailing chevron icon. Each instance holds a single StationEntity.
 * StationItemContent creates one per list item and invokes it inside ExBusCard, passing the card's
 * ColumnScope.
 */
package kr.co.cyronix.exbus.ui.screen.manual

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ChevronRight
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import kr.co.cyronix.exbus.data.local.entity.StationEntity
import kr.co.cyronix.exbus.ui.theme.textHint
import kr.co.cyronix.exbus.ui.theme.textSecondary

internal class StationCardContent(
    private val station: StationEntity
) {
    @Composable
    operator fun invoke(
        columnScope: ColumnScope
    ) {
                // SpaceBetween together with fillMaxWidth pushes the text column to the start and
                // the chevron to the far end, and CenterVertically keeps the chevron centred
                // whether one or two text lines are shown.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Column {
                        Text(
                            text = station.stationNm,
                            style = MaterialTheme.typography.titleMedium,
                            fontWeight = FontWeight.Bold,
                        )
                        // The time line is left out both when stationTime is null and when it is
                        // an empty string, so such a card shows only the name.
                        station.stationTime?.let { time ->
                            if (time.isNotEmpty()) {
                                Text(
                                    text = time,
                                    color = textSecondary,
                                    style = MaterialTheme.typography.bodySmall,
                                )
                            }
                        }
                    }
                    // The content description lets accessibility services announce the chevron,
                    // and the tint uses the theme's hint colour.
                    Icon(
                        Icons.Default.ChevronRight,
                        contentDescription = "선택",
                        tint = textHint,
                    )
                }
    }
}
