package kr.co.cyronix.exbus.domain.update

/**
 * 버전 정보
 */
data class VersionInfo(
    val versionCode: Int,              // 버전 코드 (정수)
    val versionName: String,           // 표시용 버전명
    val apkUrl: String,                // APK 다운로드 URL
    val sha256: String,                // SHA-256 체크섬
    val mandatory: Boolean,            // 강제 업데이트 여부
    val minSupportedVersionCode: Int,  // 최소 지원 버전
    val changelog: String              // 릴리즈 노트
)
