package kr.co.cyronix.exbus.domain.scheduler

import java.time.DayOfWeek
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import javax.inject.Inject
import javax.inject.Singleton
import kr.co.cyronix.exbus.data.local.entity.UserSettingsEntity

/**
 * 다음 예약 실행 시간 계산 유틸리티
 *
 * 요일 스위칭 로직:
 * - 월요일 예약 실행 → 화요일 좌석 예약
 * - ...
 * - 목요일 예약 실행 → 금요일 좌석 예약
 * - 일요일 예약 실행 → 월요일 좌석 예약 (useMondayRoute = true)
 */
@Singleton
class ScheduleCalculator @Inject constructor() {

    private val koreaZone = ZoneId.of("Asia/Seoul")
    private val dateFormatter = DateTimeFormatter.ofPattern("yyyy/MM/dd")

    data class ScheduleResult(
        val nextRunTime: Long,          // 다음 실행 시간 (epoch millis)
        val targetDate: String,         // 예약 대상 날짜 (yyyy/MM/dd)
        val usesMondayRoute: Boolean,   // 월요일 노선 사용 여부 (일요일 실행 시)
        val dayOfWeek: DayOfWeek        // 실행 요일
    )

    /**
     * 다음 예약 실행 시간 계산
     * @return 활성화된 스케줄 중 가장 가까운 다음 실행 정보
     */
    fun calculateNextSchedule(settings: UserSettingsEntity): ScheduleResult? {
        val now = LocalDateTime.now(koreaZone)
        // This throws DateTimeException if the hour is outside 0..23 or the minute is outside
        // 0..59.
        val scheduledTime = LocalTime.of(settings.reservationHour, settings.reservationMinute)

        // 설정된 예약 시간이 이미 지났으면 내일부터 체크
        var checkDate = now.toLocalDate()
        var checkDateTime = LocalDateTime.of(checkDate, scheduledTime)
        // When now equals the scheduled time exactly, isAfter is false, so today's run is still
        // chosen.
        if (now.isAfter(checkDateTime)) {
            checkDate = checkDate.plusDays(1)
            checkDateTime = LocalDateTime.of(checkDate, scheduledTime)
        }

        // 최대 7일까지 확인
        for (i in 0..6) {
            val currentDate = checkDate.plusDays(i.toLong())
            val dayOfWeek = currentDate.dayOfWeek

            if (shouldRunOnDay(dayOfWeek, settings)) {
                val nextRun = LocalDateTime.of(currentDate, scheduledTime)
                // The target is always the next day. A Sunday run targets Monday with
                // usesMondayRoute true, and a Saturday run targets Sunday.
                val targetDate = currentDate.plusDays(1)  // 다음날이 예약 대상
                val usesMondayRoute = dayOfWeek == DayOfWeek.SUNDAY

                return ScheduleResult(
                    nextRunTime = nextRun.atZone(koreaZone).toInstant().toEpochMilli(),
                    targetDate = targetDate.format(dateFormatter),
                    usesMondayRoute = usesMondayRoute,
                    dayOfWeek = dayOfWeek
                )
            }
        }

        return null
    }

    /**
     * 특정 요일에 예약을 실행해야 하는지 확인
     */
    fun shouldRunOnDay(dayOfWeek: DayOfWeek, settings: UserSettingsEntity): Boolean {
        return when (dayOfWeek) {
            DayOfWeek.SUNDAY -> settings.runOnSunday
            DayOfWeek.MONDAY -> settings.runOnMonday
            DayOfWeek.TUESDAY -> settings.runOnTuesday
            DayOfWeek.WEDNESDAY -> settings.runOnWednesday
            DayOfWeek.THURSDAY -> settings.runOnThursday
            DayOfWeek.FRIDAY -> settings.runOnFriday
            DayOfWeek.SATURDAY -> settings.runOnSaturday
        }
    }

    /**
     * 예약 실행일 기준으로 예약 대상 날짜 계산
     * - 월~목: 다음날의 좌석 예약
     * - 일요일: 월요일의 좌석 예약
     */
    fun getTargetDateForRun(runDate: LocalDate): String {
        return runDate.plusDays(1).format(dateFormatter)
    }

    /**
     * 해당 실행일이 월요일 노선을 사용해야 하는지 확인
     */
    fun shouldUseMondayRoute(runDate: LocalDate): Boolean {
        return runDate.dayOfWeek == DayOfWeek.SUNDAY
    }

    /**
     * 요일 매핑 (실행 요일 → 예약 대상 요일)
     */
    fun getDayMapping(): Map<DayOfWeek, Pair<DayOfWeek, Boolean>> {
        // Friday and Saturday have no entry, so a lookup for them returns null.
        return mapOf(
            DayOfWeek.SUNDAY to Pair(DayOfWeek.MONDAY, true),
            DayOfWeek.MONDAY to Pair(DayOfWeek.TUESDAY, false),
            DayOfWeek.TUESDAY to Pair(DayOfWeek.WEDNESDAY, false),
            DayOfWeek.WEDNESDAY to Pair(DayOfWeek.THURSDAY, false),
            DayOfWeek.THURSDAY to Pair(DayOfWeek.FRIDAY, false)
        )
    }

    /**
     * 다음 예약까지 남은 시간을 포맷
     */
    fun formatTimeRemaining(targetTimeMillis: Long): String {
        val now = System.currentTimeMillis()
        val diff = targetTimeMillis - now

        if (diff <= 0) return "곧 실행"

        // Example: a diff of 5,400,000 ms gives 1 hour and 30 minutes, shown as "1시간 30분 남음". Less
        // than one minute left falls through to "곧 실행".
        val hours = diff / (1000 * 60 * 60)
        val minutes = (diff % (1000 * 60 * 60)) / (1000 * 60)

        return when {
            hours > 0 -> "${hours}시간 ${minutes}분 남음"
            minutes > 0 -> "${minutes}분 남음"
            else -> "곧 실행"
        }
    }

    /**
     * 예약 대상 날짜를 포맷
     */
    fun formatTargetDate(dateStr: String): String {
        return try {
            val date = LocalDate.parse(dateStr, dateFormatter)
            val dayName = when (date.dayOfWeek) {
                DayOfWeek.SUNDAY -> "일"
                DayOfWeek.MONDAY -> "월"
                DayOfWeek.TUESDAY -> "화"
                DayOfWeek.WEDNESDAY -> "수"
                DayOfWeek.THURSDAY -> "목"
                DayOfWeek.FRIDAY -> "금"
                DayOfWeek.SATURDAY -> "토"
            }
            "${date.monthValue}/${date.dayOfMonth}($dayName)"
        } catch (e: Exception) {
            // An unparseable string is returned unchanged.
            dateStr
        }
    }

    /**
     * 시간을 포맷 (오전/오후)
     */
    fun formatScheduleTime(hour: Int, minute: Int): String {
        val amPm = if (hour < 12) "오전" else "오후"
        // Examples: hour 0 shows as 오전 12, 12 as 오후 12, and 13 as 오후 1. Minute 5 is padded to
        // "05".
        val displayHour = when {
            hour == 0 -> 12
            hour > 12 -> hour - 12
            else -> hour
        }
        return "$amPm ${displayHour}:${minute.toString().padStart(2, '0')}"
    }
}
