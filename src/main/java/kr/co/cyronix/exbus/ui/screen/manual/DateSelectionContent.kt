/*
 * Draws the date selection row, with a caption and the state's selected date on the left and a
 * calendar icon on the right. The date is shown through the injected formatter. The class only
 * renders: it holds no state of its own and handles no clicks, so any tap must be wired up by
 * whoever calls Content.
 */
package kr.co.cyronix.exbus.ui.screen.manual

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CalendarMonth
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import java.time.format.DateTimeFormatter
import kr.co.cyronix.exbus.ui.theme.navyPrimary
import kr.co.cyronix.exbus.ui.theme.textSecondary

class DateSelectionContent(
    private val state: ManualReservationUiState,
    private val formatter: DateTimeFormatter
) {

    /**
     * This is an extension on ColumnScope, so it can only be called inside a Column's content
     * lambda.
     */
    @Composable
    fun ColumnScope.Content() {
        // SpaceBetween pushes the text column to the start and the icon to the end of the
        // full-width row.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(12.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    "이용일자",
                    color = textSecondary,
                    style = MaterialTheme.typography.bodySmall
                )
                // The date is formatted again on each recomposition, and its shape depends
                // entirely on the injected formatter.
                Text(
                    state.selectedDate.format(formatter),
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.titleMedium
                )
            }
            Icon(Icons.Default.CalendarMonth, "날짜 선택", tint = navyPrimary)
        }
    }


}
