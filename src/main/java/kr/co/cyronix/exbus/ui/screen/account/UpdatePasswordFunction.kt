/*
 * Forwards each edited password string to the view model's updatePassword.
 */
package kr.co.cyronix.exbus.ui.screen.account

internal class UpdatePasswordFunction(
    private val viewModel: AccountViewModel,
) : (String) -> Unit {
    override fun invoke(password: String) = viewModel.updatePassword(password)
}
