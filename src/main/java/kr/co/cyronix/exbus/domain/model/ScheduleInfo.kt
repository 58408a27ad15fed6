/*
 * Describes a scheduled run: its next run time, target date, gubun and whether it uses the Monday
 * route.
 */
package kr.co.cyronix.exbus.domain.model

data class ScheduleInfo(
    val nextRunTime: Long,
    val targetDate: String,
    val gubun: String,
    val usesMondayRoute: Boolean
)
