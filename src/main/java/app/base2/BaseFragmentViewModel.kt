package app.base2

import app.main.MainViewModel

/**
 * The activity's shared view model under the name `viewModel`, which the screens that hold no
 * view model of that name themselves use (BaseFragment keeps its own property private).
 */
val BaseFragment.viewModel: MainViewModel
    get() = getViewModel()
