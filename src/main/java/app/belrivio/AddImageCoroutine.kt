/*
 * Calls requestKpiImageRegister, then raises cropEvent by setting it true.
 */
package app.belrivio

suspend fun BelriVioListViewModel.addImage() {
    requestKpiImageRegister()
    cropEvent.value = true
}
