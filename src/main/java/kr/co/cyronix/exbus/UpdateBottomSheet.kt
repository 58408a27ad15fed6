/*
 * Shows an update prompt in a modal bottom sheet whose content follows the current UpdateState,
 * which the caller owns and changes in response to the callbacks. This function decides
 * visibility, dismissibility and the later button. UpdateBody and UpdateActions render the
 * state-specific text and buttons.
 */
package kr.co.cyronix.exbus

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import kr.co.cyronix.exbus.domain.update.UpdateState
import kr.co.cyronix.exbus.domain.update.VersionInfo
import kr.co.cyronix.exbus.ui.components.UpdateActions
import kr.co.cyronix.exbus.ui.components.UpdateBody
import kr.co.cyronix.exbus.ui.theme.redAccent

/**
 * The update offer found at start, as a bottom sheet that stays through download and install. A
 * mandatory update can't be put off; "later" and an error both dismiss it.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun UpdateBottomSheet(
    versionInfo: VersionInfo,
    updateState: UpdateState,
    isMandatory: Boolean,
    onDownloadClick: () -> Unit,
    onInstallClick: () -> Unit,
    onLaterClick: () -> Unit,
    onOpenSettings: () -> Unit
) {
    // Idle and NoUpdate render nothing, so the sheet leaves composition as soon as the caller
    // moves the state back to either.
    if (updateState == UpdateState.Idle || updateState == UpdateState.NoUpdate) return
    // For a mandatory update, outside taps skip onLaterClick and confirmValueChange returns false,
    // so a swipe cannot hide the sheet; skipPartiallyExpanded opens it fully at once.
    ModalBottomSheet(
        onDismissRequest = { if (!isMandatory) onLaterClick() },
        sheetState = rememberModalBottomSheetState(
            skipPartiallyExpanded = true,
            confirmValueChange = { !isMandatory }
        )
    ) {
        Column(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 12.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            Text(
                "새 버전 v${versionInfo.versionName}",
                style = MaterialTheme.typography.titleLarge,
                fontWeight = FontWeight.Bold
            )
            // An error replaces the body with its message, so UpdateBody is never given the Error
            // state.
            if (updateState is UpdateState.Error) {
                Text(updateState.message, color = redAccent)
            } else {
                UpdateBody(updateState, versionInfo, isMandatory)
            }
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                // Optional updates and any error get the later button. A mandatory update in any
                // other state, such as a download in progress, shows only the actions.
                if (!isMandatory || updateState is UpdateState.Error) {
                    TextButton(onClick = onLaterClick) { Text("나중에") }
                }
                // UpdateActions picks its buttons from updateState; this sheet only forwards the
                // callbacks.
                UpdateActions(updateState, onDownloadClick, onInstallClick, onOpenSettings)
            }
        }
    }
}
