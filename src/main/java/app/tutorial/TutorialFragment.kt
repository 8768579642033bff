package app.tutorial

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import app.ui.binding.ImageOnlyBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Hosts one tutorial page and starts loading the image set whose number comes from the "INDEX"
 * argument.
 */
class TutorialFragment : Fragment() {

    /**
     * View model of this tutorial page, provided by Koin and scoped to this fragment.
     */
    val viewModelLazy: Lazy<TutorialItemViewModel> = viewModel<TutorialItemViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        val binding = ImageOnlyBinding.inflate(inflater)
        binding.imageModel = viewModelLazy.value
        // Without a lifecycle owner, LiveData fields used in the layout would not update the view.
        binding.lifecycleOwner = viewLifecycleOwner

        // Load the page for the index passed in the arguments.
        arguments?.getInt("INDEX")?.let { imageNumber ->
            val imageModel = viewModelLazy.value
            // Runs in the view model's scope, so the load outlives this view. An absent "INDEX"
            // key reads as 0; only null arguments skip loading.
            imageModel.viewModelScope.launch(Dispatchers.Main) {
                imageModel.launchImageSet(imageNumber)
            }
        }

        return binding.root
    }
}
