/*
 * Composable that draws a connection test result body as small, monospace, secondary-colored text,
 * cut to a fixed length and scrollable sideways.
 */
package kr.co.cyronix.exbus.ui.screen.account

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kr.co.cyronix.exbus.ui.theme.TextSecondary

internal class ConnectionTestResultTextContent(
    private val body: String,
) {
    @Composable
    operator fun invoke() {
        // take returns the whole body when it is shorter than the limit, so a 50-character body
        // shows in full and an empty body shows nothing. The padding is applied outside the
        // horizontal scroll, and rememberScrollState keeps the scroll offset across
        // recompositions.
        Text(
            // Only the first 200 characters of the body are shown.
            text = body.take(200),
            modifier = Modifier.padding(8.dp).horizontalScroll(rememberScrollState()),
            color = TextSecondary,
            style = MaterialTheme.typography.bodySmall.copy(
                fontSize = 10.sp,
                fontFamily = FontFamily.Monospace,
            ),
        )
    }
}
