/*
 * Draws the coloured header bars at the top of screens: a home variant with a bus badge and a
 * variant with a back arrow, each followed by a bold title over a dimmer subtitle. Both bars fill
 * the width, paint navyPrimary behind their padding and colour text with surface. The caller's
 * modifier comes first in each chain, so anything it adds sits outside the navy background.
 * BusLogo is the badge, using the same two theme colours swapped.
 */
package kr.co.cyronix.exbus.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.DirectionsBus
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import kr.co.cyronix.exbus.ui.theme.navyPrimary
import kr.co.cyronix.exbus.ui.theme.surface

/**
 * Home header: it takes no navigation callback and shows BusLogo in place of a back button; the
 * title column matches ScreenTopBar.
 */
@Composable
fun HomeTopBar(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(navyPrimary)
            .padding(horizontal = 16.dp, vertical = 10.dp)
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            // With 10 dp spacing, the text starts 44 dp past the inner padding (34 dp badge plus
            // the gap).
            BusLogo()
            Column {
                Text(
                    text = title,
                    color = surface,
                    style = MaterialTheme.typography.headlineMedium,
                    fontWeight = FontWeight.Bold
                )
                // The subtitle uses the same surface colour at 75% alpha, so it reads as secondary
                // against the navy.
                Text(
                    text = subtitle,
                    color = surface.copy(alpha = 0.75f),
                    style = MaterialTheme.typography.bodySmall
                )
            }
        }
    }
}

@Composable
fun ScreenTopBar(
    title: String,
    subtitle: String,
    onBackClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Padding is applied after background, so the navy also fills the padded band; the horizontal
    // inset here is half the home bar's 16 dp.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(navyPrimary)
            .padding(horizontal = 8.dp, vertical = 10.dp)
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Tapping only invokes onBackClick; the bar performs no navigation of its own.
            IconButton(onClick = onBackClick) {
                Icon(
                    imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                    contentDescription = "뒤로",
                    tint = surface
                )
            }
            Column {
                Text(
                    text = title,
                    color = surface,
                    style = MaterialTheme.typography.headlineMedium,
                    fontWeight = FontWeight.Bold
                )
                Text(
                    text = subtitle,
                    color = surface.copy(alpha = 0.75f),
                    style = MaterialTheme.typography.bodySmall
                )
            }
        }
    }
}

/**
 * Badge: a surface-coloured rounded square holding a navy bus icon; size(34.dp) is appended after
 * the caller's modifier.
 */
@Composable
fun BusLogo(modifier: Modifier = Modifier) {
    Surface(
        modifier = modifier.size(34.dp),
        shape = RoundedCornerShape(10.dp),
        color = surface
    ) {
        // The null contentDescription marks the icon as decorative, so accessibility services skip
        // it.
        Icon(
            imageVector = Icons.Filled.DirectionsBus,
            contentDescription = null,
            tint = navyPrimary,
            modifier = Modifier.padding(7.dp)
        )
    }
}
