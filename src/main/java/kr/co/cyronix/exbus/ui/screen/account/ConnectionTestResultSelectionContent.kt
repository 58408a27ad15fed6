/*
 * Composable that puts the connection test result text inside a SelectionContainer so its
 * characters can be selected.
 */
package kr.co.cyronix.exbus.ui.screen.account

import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.runtime.Composable

internal class ConnectionTestResultSelectionContent(
    private val body: String,
) {
    @Composable
    operator fun invoke() {
        SelectionContainer {
            // A new text content object is built and invoked at once.
            ConnectionTestResultTextContent(body)()
        }
    }
}
