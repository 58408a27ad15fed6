package kr.co.cyronix.exbus.ui.screen.account

/**
 * Sets rather than flips: the given Boolean reaches toggleBiometric as-is.
 */
internal class ToggleBiometricFunction(
    private val viewModel: AccountViewModel,
) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) = viewModel.toggleBiometric(p1)
}
