package kr.co.cyronix.exbus.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import kr.co.cyronix.exbus.domain.update.UpdateState
import kr.co.cyronix.exbus.domain.update.VersionInfo
import kr.co.cyronix.exbus.ui.theme.navyPrimary
import kr.co.cyronix.exbus.ui.theme.redAccent
import kr.co.cyronix.exbus.ui.theme.textSecondary

/**
 * The update offer and its progress as a dialog; an error shows on its own. Nothing shows while
 * idle, checking, or when no version is on offer.
 */
@Composable
fun UpdateDialog(
    state: UpdateState,
    versionInfo: VersionInfo?,
    isMandatory: Boolean,
    onDownloadClick: () -> Unit,
    onDismiss: () -> Unit,
    onInstallClick: () -> Unit,
    onOpenSettings: () -> Unit
) {
    if (state is UpdateState.Error) {
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = { TextButton(onClick = onDismiss) { Text("확인") } },
            title = { Text("업데이트 오류") },
            text = { Text(state.message, color = redAccent) }
        )
        return
    }
    val offered = state is UpdateState.UpdateAvailable || state is UpdateState.Downloading ||
        state == UpdateState.Verifying || state == UpdateState.ReadyToInstall
    if (versionInfo == null || !offered) return
    AlertDialog(
        onDismissRequest = { if (!isMandatory) onDismiss() },
        title = { Text("새 버전 v${versionInfo.versionName}") },
        text = { UpdateBody(state, versionInfo, isMandatory) },
        confirmButton = { UpdateActions(state, onDownloadClick, onInstallClick, onOpenSettings) },
        dismissButton = {
            if (!isMandatory) TextButton(onClick = onDismiss) { Text("나중에") }
        }
    )
}

@Composable
internal fun UpdateBody(state: UpdateState, versionInfo: VersionInfo, isMandatory: Boolean) {
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
        if (isMandatory) Text("필수 업데이트입니다", color = redAccent, fontWeight = FontWeight.Bold)
        Text(versionInfo.changelog, style = MaterialTheme.typography.bodyMedium, color = textSecondary)
        when (state) {
            is UpdateState.Downloading -> {
                Text("다운로드 중 ${state.progress}%")
                LinearProgressIndicator(
                    progress = { state.progress / 100f },
                    modifier = Modifier.fillMaxWidth(),
                    color = navyPrimary
                )
            }
            UpdateState.Verifying -> Text("파일 검증 중...")
            UpdateState.ReadyToInstall -> Text("설치 준비 완료")
            else -> {}
        }
    }
}

@Composable
internal fun UpdateActions(
    state: UpdateState,
    onDownloadClick: () -> Unit,
    onInstallClick: () -> Unit,
    onOpenSettings: () -> Unit
) {
    when (state) {
        is UpdateState.UpdateAvailable -> TextButton(onClick = onDownloadClick) { Text("업데이트") }
        UpdateState.ReadyToInstall -> Column {
            TextButton(onClick = onInstallClick) { Text("설치") }
            TextButton(onClick = onOpenSettings) { Text("설치 권한 설정") }
        }
        else -> {}
    }
}
