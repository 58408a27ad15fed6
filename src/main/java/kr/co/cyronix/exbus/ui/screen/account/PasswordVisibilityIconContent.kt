/*
 * Composable icon that mirrors a shared password visibility flag, choosing both the image and its
 * content description from the same MutableState.
 */
package kr.co.cyronix.exbus.ui.screen.account

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

internal class PasswordVisibilityIconContent(
    private val passwordVisible: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke() {
        // Reading passwordVisible.value here subscribes this composable to the state, so it
        // recomposes whenever the flag flips.
        Icon(
            if (passwordVisible.value) Icons.Filled.Visibility else Icons.Filled.VisibilityOff,
            if (passwordVisible.value) "비밀번호 숨기기" else "비밀번호 보기",
        )
    }
}
