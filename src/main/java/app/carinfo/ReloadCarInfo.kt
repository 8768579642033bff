/*
 * Delegates to reportViewModel.transitionMaintenanceHandbook and does nothing else.
 */
package app.carinfo

internal suspend fun RallaLorFragment.reloadCarInfo() {
        reportViewModel.transitionMaintenanceHandbook()
    }
