package kr.co.cyronix.exbus.ui.theme

import androidx.compose.ui.graphics.Color

// The palette of res/values/colors.xml.
val background = Color(0xFFF5F7FA)
val borderLight = Color(0xFFE4E7EC)
val chipBackground = Color(0xFFEEF2F7)
val divider = Color(0xFFE4E7EC)
val greenSuccess = Color(0xFF1E8E3E)
val navyDark = Color(0xFF0F1B33)
val navyPrimary = Color(0xFF1A2B4C)
val orangeWarning = Color(0xFFE67E00)
val redAccent = Color(0xFFD93025)
val seatDefault = Color(0xFFE8EBF0)
val surface = Color(0xFFFFFFFF)
val textHint = Color(0xFF98A2B3)
val textPrimary = Color(0xFF101828)
val textSecondary = Color(0xFF475467)
