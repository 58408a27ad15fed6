/*
 * Binds a fixed log text to a copy callback, giving a no-argument action.
 */
package kr.co.cyronix.exbus.ui.screen.account

internal class CopyLogAction(
    private val onCopyLog: (String) -> Unit,
    private val logText: String,
) : () -> Unit {
    override fun invoke() = onCopyLog(logText)
}
