/*
 * Forwards each edited phone number string to the view model's updatePhoneNumber.
 */
package kr.co.cyronix.exbus.ui.screen.account

internal class UpdatePhoneNumberFunction(
    private val viewModel: AccountViewModel,
) : (String) -> Unit {
    override fun invoke(phoneNumber: String) = viewModel.updatePhoneNumber(phoneNumber)
}
