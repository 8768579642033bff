package normeto

/**
 * Handles the edit click by requesting with the view model's current url and request id.
 */
class SaveNormeToEdit(private val viewModel: NormeToViewModel) {
    suspend operator fun invoke() {
        // Both arguments are read from the view model at call time.
        viewModel.apply { viewModel.requestDcmUrl(sessionUrl, lastRequestId) }
    }
}
