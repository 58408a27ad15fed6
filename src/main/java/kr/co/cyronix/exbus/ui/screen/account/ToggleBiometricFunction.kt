/*
 * Forwards the biometric switch's new Boolean value to the view model.
 */
package kr.co.cyronix.exbus.ui.screen.account

internal class ToggleBiometricFunction(
    private val viewModel: AccountViewModel,
) : (Boolean) -> Unit {
    override fun invoke(enabled: Boolean) = viewModel.toggleBiometric(enabled)
}
