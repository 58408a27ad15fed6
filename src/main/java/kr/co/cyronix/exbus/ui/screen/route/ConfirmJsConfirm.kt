/*
 * Accepts the pending JavaScript confirm held in the shared state, then clears it, mirroring
 * CancelJsConfirm except that the page's confirm() receives true.
 */
package kr.co.cyronix.exbus.ui.screen.route

import android.webkit.JsResult
import androidx.compose.runtime.MutableState
import kotlin.Pair

class ConfirmJsConfirm(
    private val jsConfirmMessageState: MutableState<Pair<String, JsResult>?>,
) : () -> Unit {
    override fun invoke() {
        jsConfirmMessageState.value?.second?.confirm()
        jsConfirmMessageState.value = null
    }
}
