package app.helpers

/** The first conversion, of the starting amount, run as a convert() request. */
internal class LoadInitialConversion(private val viewModel: ConverterViewModel) {
    suspend operator fun invoke() {
        val value = viewModel.amount.value.toDoubleOrNull() ?: return
        ConvertCoroutine(viewModel, ++viewModel.requestCounter, value).invoke()
    }
}
