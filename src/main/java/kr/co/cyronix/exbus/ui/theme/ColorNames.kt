package kr.co.cyronix.exbus.ui.theme

// A file of its own: on the JVM, Background and background both compile to getBackground().
// The same colours under the names the account screen imports.
val Background = background
val Divider = divider
val GreenSuccess = greenSuccess
val NavyPrimary = navyPrimary
val RedAccent = redAccent
val TextHint = textHint
val TextPrimary = textPrimary
val TextSecondary = textSecondary
