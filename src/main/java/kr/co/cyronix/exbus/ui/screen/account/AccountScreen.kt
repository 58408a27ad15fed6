/*
 * Renders the account settings screen: employee fields, security and notification toggles, a
 * connection test with a detailed result card, a save button and an update check. The screen
 * collects uiState and updateState from the injected AccountViewModel. Its text fields, toggles
 * and buttons hand each change back to a view model method instead of keeping a local copy.
 * Locally it keeps only the password-visibility flag and the version data cached for the update
 * dialog. A LaunchedEffect copies version data out of an UpdateAvailable state, and UpdateDialog
 * then reads that cached copy together with the live state. The private result card turns a
 * ConnectionTestResult into a plain-text log that the screen can copy to the clipboard.
 */
package kr.co.cyronix.exbus.ui.screen.account

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ChevronRight
import androidx.compose.material.icons.filled.ContentCopy
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import kr.co.cyronix.exbus.data.remote.ConnectionTestResult
import kr.co.cyronix.exbus.domain.update.UpdateState
import kr.co.cyronix.exbus.domain.update.VersionInfo
import kr.co.cyronix.exbus.ui.components.ChipType
import kr.co.cyronix.exbus.ui.components.ExBusCard
import kr.co.cyronix.exbus.ui.components.ExBusTextField
import kr.co.cyronix.exbus.ui.components.PrimaryButton
import kr.co.cyronix.exbus.ui.components.ScreenTopBar
import kr.co.cyronix.exbus.ui.components.SecondaryButton
import kr.co.cyronix.exbus.ui.components.SectionTitle
import kr.co.cyronix.exbus.ui.components.SettingsRow
import kr.co.cyronix.exbus.ui.components.StatusChip
import kr.co.cyronix.exbus.ui.components.UpdateDialog
import kr.co.cyronix.exbus.ui.theme.Background
import kr.co.cyronix.exbus.ui.theme.Divider
import kr.co.cyronix.exbus.ui.theme.GreenSuccess
import kr.co.cyronix.exbus.ui.theme.NavyPrimary
import kr.co.cyronix.exbus.ui.theme.RedAccent
import kr.co.cyronix.exbus.ui.theme.TextHint
import kr.co.cyronix.exbus.ui.theme.TextPrimary
import kr.co.cyronix.exbus.ui.theme.TextSecondary

/**
 * The default hiltViewModel() gives a view model scoped to the current ViewModelStoreOwner, so the
 * same instance survives recomposition and configuration changes while that owner lives.
 */
@Composable
fun AccountScreen(
    viewModel: AccountViewModel = hiltViewModel()
) {
    val context = LocalContext.current
    // collectAsState with no initial value works only on a StateFlow, so both flows always have a
    // current value and every new value triggers recomposition of the readers below.
    val uiState by viewModel.uiState.collectAsState()
    val updateState by viewModel.updateState.collectAsState()
    val scrollState = rememberScrollState()
    // This uses plain remember, not rememberSaveable, so the password is hidden again whenever the
    // screen is recreated or leaves composition.
    var passwordVisible by remember { mutableStateOf(false) }

    // 업데이트 다이얼로그 표시 상태
    var currentVersionInfo by remember { mutableStateOf<VersionInfo?>(null) }
    // These two values are only ever set in the UpdateAvailable branch below and are never reset
    // here, so they keep the last offered version while the update state moves on to later stages.
    var isMandatory by remember { mutableStateOf(false) }

    // 업데이트 상태가 변경되면 다이얼로그 표시
    LaunchedEffect(updateState) {
        // The effect restarts only when updateState changes to an unequal value. Re-entering
        // composition runs it again with the current state, so a NoUpdate is dismissed once its
        // toast is shown.
        when (val state = updateState) {
            is UpdateState.UpdateAvailable -> {
                // Caching the version here lets onDownloadClick pass it to downloadAndInstall even
                // when the state it came from has since changed.
                currentVersionInfo = state.versionInfo
                isMandatory = state.isMandatory
            }
            is UpdateState.NoUpdate -> {
                // The toast uses the context captured from LocalContext at composition time.
                Toast.makeText(context, "최신 버전입니다", Toast.LENGTH_SHORT).show()
                viewModel.dismissUpdate()
            }
            else -> {}
        }
    }

    // The outer column holds the fixed top bar, and the inner column below scrolls on its own, so
    // the bar stays visible while the cards scroll.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Background)
    ) {
        ScreenTopBar(
            title = "계정 설정",
            subtitle = "예약에 사용할 사원 정보",
            {}
        )

        // fillMaxSize together with verticalScroll lets the content grow past the screen height,
        // while spacedBy puts 10dp between the cards, the button row and the save button.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(scrollState)
                .padding(horizontal = 12.dp, vertical = 10.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp)
        ) {
            // ── Section: 사원 정보 ──
            ExBusCard {
                SectionTitle(title = "사원 정보")

                // The field shows only what uiState holds, so whatever updateSwbeonho stores is
                // what appears. The screen checks no length itself: it only needs swbeonho to be
                // non-empty to enable testing and saving.
                ExBusTextField(
                    value = uiState.swbeonho,
                    onValueChange = { viewModel.updateSwbeonho(it) },
                    label = "사원번호 (swbeonho) *",
                    placeholder = "8자리"
                )

                Spacer(modifier = Modifier.height(8.dp))

                ExBusTextField(
                    value = uiState.name,
                    onValueChange = { viewModel.updateName(it) },
                    label = "이름 *"
                )

                Spacer(modifier = Modifier.height(8.dp))

                ExBusTextField(
                    value = uiState.phoneNumber,
                    onValueChange = { viewModel.updatePhoneNumber(it) },
                    label = "휴대폰 번호"
                )

                Spacer(modifier = Modifier.height(8.dp))

                // 비밀번호 필드
                Column {
                    Text(
                        text = "비밀번호 (선택)",
                        style = MaterialTheme.typography.bodySmall,
                        color = TextSecondary
                    )
                    Spacer(modifier = Modifier.height(4.dp))
                    // Unlike the other fields, this one is a raw OutlinedTextField, which takes
                    // the trailing eye icon and a visual transformation that switches with
                    // passwordVisible.
                    OutlinedTextField(
                        value = uiState.password,
                        onValueChange = { viewModel.updatePassword(it) },
                        modifier = Modifier.fillMaxWidth(),
                        trailingIcon = {
                            IconButton(onClick = { passwordVisible = !passwordVisible }) {
                                // The icon shows the action the tap will take: VisibilityOff while
                                // the text is shown, Visibility while it is masked.
                                Icon(
                                    imageVector = if (passwordVisible) Icons.Default.VisibilityOff else Icons.Default.Visibility,
                                    contentDescription = null
                                )
                            }
                        },
                        visualTransformation = if (passwordVisible) {
                            VisualTransformation.None
                        } else {
                            PasswordVisualTransformation()
                        },
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password)
                    )
                }

                Spacer(modifier = Modifier.height(4.dp))
                Text(
                    text = "앱 실행 시 생체인증/비밀번호로 보호되며 기기 내부에 암호화 저장됩니다.",
                    style = MaterialTheme.typography.bodySmall,
                    color = TextSecondary
                )
            }

            // ── Section: 보안 및 알림 설정 ──
            ExBusCard {
                // Each toggle shows the value held in uiState and passes the new value to the view
                // model, so the switch moves only when uiState changes.
                SettingsRow(
                    label = "🔒 생체인증으로 앱 잠금",
                    checked = uiState.biometricEnabled,
                    onCheckedChange = { viewModel.toggleBiometric(it) }
                )
                HorizontalDivider(color = Divider)
                SettingsRow(
                    label = "🔔 예약 결과 알림",
                    checked = uiState.notificationEnabled,
                    onCheckedChange = { viewModel.toggleNotification(it) }
                )
                HorizontalDivider(color = Divider)
                // This toggle stays active whatever notificationEnabled is, because the screen
                // does not tie the two together.
                SettingsRow(
                    label = "실패 시만 알림",
                    checked = uiState.notifyOnFailureOnly,
                    onCheckedChange = { viewModel.toggleNotifyOnFailureOnly(it) }
                )
            }

            // ── Section: 계정 연결 테스트 ──
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Any ConnectionStatus other than the four listed shows no chip, and the test
                // button then takes the whole row.
                when (uiState.connectionStatus) {
                    ConnectionStatus.CONNECTED -> StatusChip(text = "✓ 연결 확인됨", type = ChipType.SUCCESS)
                    ConnectionStatus.PARTIAL -> StatusChip(text = "API 연결됨 (로그인 별도)", type = ChipType.INFO)
                    ConnectionStatus.FAILED -> StatusChip(text = "연결 실패", type = ChipType.ERROR)
                    ConnectionStatus.TESTING -> StatusChip(text = "테스트 중...", type = ChipType.INFO)
                    else -> {}
                }
                // weight(1f) gives the button whatever width the chip leaves. It is disabled while
                // a test runs or while swbeonho is empty.
                SecondaryButton(
                    text = "계정 연결 테스트",
                    onClick = { viewModel.testConnection() },
                    modifier = Modifier.weight(1f),
                    enabled = !uiState.isTesting && uiState.swbeonho.isNotEmpty()
                )
            }

            // ── 연결 테스트 결과 표시 ──
            if (uiState.connectionTestResult != null && uiState.connectionStatus != ConnectionStatus.TESTING) {
                // The condition hides the card during TESTING, so a previous result is not shown
                // while a new test runs. The !! relies on the null check in that same condition.
                ConnectionTestResultCard(
                    result = uiState.connectionTestResult!!,
                    onCopyLog = { log ->
                        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                        clipboard.setPrimaryClip(ClipData.newPlainText("연결 테스트 로그", log))
                        Toast.makeText(context, "로그가 복사되었습니다", Toast.LENGTH_SHORT).show()
                    }
                )
            }

            // ── 저장 버튼 ──
            PrimaryButton(
                text = "저장",
                onClick = { viewModel.save() },
                enabled = !uiState.isSaving && uiState.swbeonho.isNotEmpty() && uiState.name.isNotEmpty()
            )

            // ── Section: 앱 정보 ──
            ExBusCard {
                SectionTitle(title = "앱 정보")

                // 업데이트 확인 버튼
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable(enabled = !uiState.isCheckingUpdate) {
                            // The whole row is the tap target. It is disabled while
                            // isCheckingUpdate is true, and the chevron is then replaced by a
                            // spinner, so repeated taps do not start overlapping checks.
                            viewModel.checkForUpdate()
                        }
                        .padding(vertical = 12.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Column {
                        Text(
                            text = "업데이트 확인",
                            style = MaterialTheme.typography.bodyLarge,
                            color = TextPrimary,
                            fontWeight = FontWeight.Medium
                        )
                        Spacer(modifier = Modifier.height(2.dp))
                        // The version name and code come from uiState; for example, name 1.2.0
                        // with code 12 reads as v1.2.0 (12).
                        Text(
                            text = "현재 버전: v${uiState.currentVersionName} (${uiState.currentVersionCode})",
                            style = MaterialTheme.typography.bodySmall,
                            color = TextSecondary
                        )
                    }

                    if (uiState.isCheckingUpdate) {
                        CircularProgressIndicator(
                            modifier = Modifier.size(20.dp),
                            color = NavyPrimary,
                            strokeWidth = 2.dp
                        )
                    } else {
                        Icon(
                            imageVector = Icons.Default.ChevronRight,
                            contentDescription = null,
                            tint = TextHint
                        )
                    }
                }
            }

            Spacer(modifier = Modifier.height(8.dp))
        }
    }

    // 저장 성공 다이얼로그
    if (uiState.saveSuccess) {
        // Both the confirm button and a tap outside call clearSaveSuccess, so the dialog stays
        // until the view model clears the flag.
        AlertDialog(
            onDismissRequest = { viewModel.clearSaveSuccess() },
            confirmButton = {
                TextButton(onClick = { viewModel.clearSaveSuccess() }) {
                    Text("확인")
                }
            },
            title = { Text("저장 완료") },
            text = { Text("계정 정보가 저장되었습니다.") }
        )
    }

    // 업데이트 다이얼로그
    UpdateDialog(
        state = updateState,
        versionInfo = currentVersionInfo,
        isMandatory = isMandatory,
        onDownloadClick = {
            currentVersionInfo?.let { versionInfo ->
                viewModel.downloadAndInstall(versionInfo)
            }
        },
        onDismiss = {
            viewModel.dismissUpdate()
        },
        onInstallClick = {
            // 설치 권한 확인 후 설치 시작
            if (viewModel.updateManager.canInstallUnknownApps(context)) {
                // This branch runs only after canInstallUnknownApps allowed installs. installApk
                // returns whether the install was started, and only a false result shows the
                // failure toast; without the permission the user is sent to the settings screen
                // instead.
                val started = viewModel.updateManager.installApk(context)
                if (!started) {
                    Toast.makeText(context, "설치 실행 실패", Toast.LENGTH_SHORT).show()
                }
            } else {
                // 설치 권한 설정으로 이동
                viewModel.updateManager.openUnknownAppSettings(context)
            }
        },
        onOpenSettings = {
            viewModel.updateManager.openUnknownAppSettings(context)
        }
    )
}

/**
 * The card lists a connection test result and builds a copyable log from the same data. The log is
 * rebuilt on every recomposition from result alone. Both the log and the visible card use the same
 * rules: the user name appears only when it is non-null, and the reservation count only when it is
 * above zero.
 */
@Composable
private fun ConnectionTestResultCard(
    result: ConnectionTestResult,
    onCopyLog: (String) -> Unit
) {
    // 로그 텍스트 생성
    val logText = buildString {
        appendLine("=== 연결 테스트 결과 ===")
        appendLine()
        // success becomes 성공 or 실패 in the log, matching the chip shown in the card.
        appendLine("▶ 결과: ${if (result.success) "성공" else "실패"}")
        appendLine("▶ 메시지: ${result.message}")
        result.userName?.let { appendLine("▶ 사용자: $it") }
        // A count of zero or less is left out of the log, just as the card below hides it.
        if (result.reservationCount > 0) appendLine("▶ 예약 수: ${result.reservationCount}")
        appendLine()
        // The request section is written only when at least one attempt exists, with one endpoint
        // and HTTP code line per attempt.
        if (result.attempts.isNotEmpty()) {
            appendLine("▶ 요청 상세:")
            result.attempts.forEach { attempt ->
                appendLine("  ${attempt.endpoint}: HTTP ${attempt.httpCode}")
                // In the log each body preview is cut to its first 200 characters; for example, a
                // 500-character body keeps its first 200, and a 50-character body is kept whole.
                attempt.bodyPreview?.let { body ->
                    appendLine("  응답: ${body.take(200)}")
                }
            }
        }
    }

    ExBusCard {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            SectionTitle(title = "테스트 결과 상세")
            // The button passes the logText built above to onCopyLog, which the screen writes to
            // the clipboard with a toast.
            IconButton(
                onClick = { onCopyLog(logText) }
            ) {
                Icon(
                    imageVector = Icons.Default.ContentCopy,
                    contentDescription = "로그 복사",
                    tint = NavyPrimary
                )
            }
        }

        HorizontalDivider(color = Divider)
        Spacer(modifier = Modifier.height(8.dp))

        // 결과 요약
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // The summary chip and the message color below both follow result.success.
            if (result.success) {
                StatusChip(text = "성공", type = ChipType.SUCCESS)
            } else {
                StatusChip(text = "실패", type = ChipType.ERROR)
            }
        }

        Spacer(modifier = Modifier.height(8.dp))

        // The message turns green on success and red on failure.
        Text(
            text = result.message,
            style = MaterialTheme.typography.bodyMedium,
            color = if (result.success) GreenSuccess else RedAccent
        )

        result.userName?.let {
            Spacer(modifier = Modifier.height(4.dp))
            Text(
                text = "사용자: $it",
                style = MaterialTheme.typography.bodySmall,
                color = TextSecondary
            )
        }

        if (result.reservationCount > 0) {
            Text(
                text = "현재 예약: ${result.reservationCount}건",
                style = MaterialTheme.typography.bodySmall,
                color = TextSecondary
            )
        }

        // 상세 요청 정보
        if (result.attempts.isNotEmpty()) {
            Spacer(modifier = Modifier.height(12.dp))
            HorizontalDivider(color = Divider)
            Spacer(modifier = Modifier.height(8.dp))

            Text(
                text = "요청 상세",
                style = MaterialTheme.typography.labelMedium,
                color = TextPrimary,
                fontWeight = FontWeight.Bold
            )
            Spacer(modifier = Modifier.height(4.dp))

            // Each attempt gets its own row, with the endpoint taking the free width and the
            // status chip at the end.
            result.attempts.forEach { attempt ->
                Row(
                    modifier = Modifier.padding(vertical = 2.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = attempt.endpoint,
                        modifier = Modifier.weight(1f),
                        style = MaterialTheme.typography.bodySmall,
                        color = TextPrimary
                    )
                    // Only codes from 200 to 299 count as success; for example, 204 shows a
                    // success chip, while 302 or 404 shows an error chip.
                    StatusChip(
                        text = "HTTP ${attempt.httpCode}",
                        type = if (attempt.httpCode in 200..299) ChipType.SUCCESS else ChipType.ERROR
                    )
                }
                // Unlike the copied log, the card shows the whole body preview, and attempts
                // without one show no body box.
                attempt.bodyPreview?.let { body ->
                    Surface(
                        modifier = Modifier.padding(vertical = 4.dp),
                        color = Background,
                        shape = MaterialTheme.shapes.small
                    ) {
                        Text(
                            text = body,
                            style = MaterialTheme.typography.bodySmall,
                            color = TextSecondary
                        )
                    }
                }
            }
        }
    }
}
