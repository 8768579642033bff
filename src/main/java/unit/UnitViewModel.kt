package unit

import androidx.lifecycle.SavedStateHandle
import app.base2.BaseViewModel

/**
 * The view model of the sample screen MU921: the base screen state only (its layout binds nothing of it).
 */
class UnitViewModel(state: SavedStateHandle) : BaseViewModel(state)
