package kr.co.cyronix.exbus.domain.update

/**
 * 업데이트 상태를 나타내는 sealed class
 */
sealed class UpdateState {
    
    /**
     * 대기 상태
     */
    data object Idle : UpdateState()
    
    /**
     * 업데이트 확인 중
     */
    data object Checking : UpdateState()
    
    /**
     * 업데이트 가능
     */
    data class UpdateAvailable(
        val versionInfo: VersionInfo,
        val isMandatory: Boolean
    ) : UpdateState()
    
    /**
     * 다운로드 중
     */
    data class Downloading(val progress: Int) : UpdateState()
    
    /**
     * SHA-256 검증 중
     */
    data object Verifying : UpdateState()
    
    /**
     * 설치 준비 완료
     */
    data object ReadyToInstall : UpdateState()
    
    /**
     * 오류 발생
     */
    data class Error(val message: String) : UpdateState()
    
    /**
     * 최신 버전 (업데이트 없음)
     */
    data object NoUpdate : UpdateState()
}
