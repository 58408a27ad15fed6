/*
 * Declines the pending JavaScript confirm held in the shared state, then clears that state; when
 * nothing is pending, only the reset to null happens.
 */
package kr.co.cyronix.exbus.ui.screen.route

import android.webkit.JsResult
import androidx.compose.runtime.MutableState
import kotlin.Pair

class CancelJsConfirm(
    private val jsConfirmMessageState: MutableState<Pair<String, JsResult>?>,
) : () -> Unit {
    override fun invoke() {
        jsConfirmMessageState.value?.second?.cancel()
        jsConfirmMessageState.value = null
    }
}
