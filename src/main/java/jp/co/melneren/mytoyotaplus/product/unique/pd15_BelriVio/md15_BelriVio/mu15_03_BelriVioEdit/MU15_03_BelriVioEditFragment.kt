/*
 * Screen that hosts the editable image list. It gets an ImageEditViewModel kept in this fragment's
 * own store through Koin, starts a brand init job when created, and inflates the layout. It then
 * puts a new adapter on the view model and attaches drag handling to the list. initialize
 * registers observers on the view model's LiveData, and those observers drive the list and the
 * dialogs. Positive dialog answers come back through onDialogPositive, keyed by dialog id, and
 * become navigation events, an image delete or a forced logout.
 */
@file:OptIn(KoinInternalApi::class)
package jp.co.melneren.mytoyotaplus.product.unique.pd15_BelriVio.md15_BelriVio.mu15_03_BelriVioEdit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.createViewModelLazy
import androidx.recyclerview.widget.ItemTouchHelper
import app.base2.BaseFragment
import app.base2.BaseViewModel
import app.di.BrandResources
import app.carimage.edit.BrandInitJob
import app.carimage.edit.DeleteImageDialogObserver
import app.carimage.edit.EditImageListObserver
import app.carimage.edit.deleteBelriVio
import app.carimage.edit.ImageEditObserver
import app.carimage.edit.ImageEditViewModel
import kotlinx.coroutines.Dispatchers
import ui.dispatchAction
import app.ui.binding.Mu1503MyCarImageEditFragmentBinding
import app.climate.event.ActionGlobalTop
import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.util.ScreenType
import androidx.lifecycle.lifecycleScope
import logging.AppLogger
import androidx.navigation.ActionOnlyNavDirections
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.androidx.viewmodel.factory.KoinViewModelFactory

class MU15_03_BelriVioEditFragment : BaseFragment() {

    override var screenType: ScreenType = ScreenType.Screen_15_03

    // ViewModel kept in this fragment's store, created by the factory resolved from the fragment's scope
    private val viewModelLazy: Lazy<ImageEditViewModel> = run {
        val ownerProducer = { this }
        // Nothing is created until imageEditViewModel is first read; after that, the same instance
        // lives in the fragment's ViewModelStore.
        createViewModelLazy(
            ImageEditViewModel::class,
            { ownerProducer().viewModelStore },
            factoryProducer = {
                KoinViewModelFactory(ImageEditViewModel::class, this.getKoinScope())
            }
        )
    }

    val imageEditViewModel: ImageEditViewModel
        get() = viewModelLazy.value

    /**
     * BaseFragment takes its state holder from here, so it shares the edit view model.
     */
    override fun getStateHolder(): BaseViewModel = imageEditViewModel

    private val itemTouchHelper by lazy {
        // Created lazily on first use in onCreateView, with the callback holding this fragment.
        ItemTouchHelper(ImageItemCallback(this))
    }

    override fun onDialogPositive(e: String) {
        super.onDialogPositive(e)
        AppLogger.ErrorLogger.debug("onDialogPositive $e")
        // Dialog ids not listed here get only the base handling from super.
        when (e) {
            "DIALOG_ID_CAR_CHANGED" -> {
                // postValue queues the navigation, so it can be sent from any thread.
                imageEditViewModel.navigateEvent.postValue(ActionGlobalTop(0))
            }
            "DIALOG_ID_DELETE" -> {
                // If no image is waiting to be deleted (the value is null), the answer does
                // nothing.
                imageEditViewModel.deleteImageData.value?.let {
                    // On Main: the delete job sets LiveData values (its request runs on IO inside the repository).
                    imageEditViewModel.viewModelScope.launch(Dispatchers.Main) { imageEditViewModel.deleteBelriVio(it) }
                }
            }
            "DIALOG_ID_TOKEN_REFRESH_FAILURE" -> {
                imageEditViewModel.navigateEvent.postValue(ActionOnlyNavDirections(R.id.action_top_before_login))
            }
            "DIALOG_API_LOGOUT_ERROR" -> {
            }
            "DIALOG_ID_FORCE_LOGOUT" -> {
                // Runs on IO because the logout calls may block, which is also why the LiveData
                // writes below use postValue.
                lifecycleScope.launch(Dispatchers.IO) {
                    try {
                        // loading is set here and cleared in finally, so the progress state ends
                        // even when logout throws.
                        getViewModel().loading.postValue(true)
                        getViewModel().forceLogout(imageEditViewModel.repository)
                        forceLogout(imageEditViewModel.repository)
                    } catch (e: Throwable) {
                        AppLogger.ErrorLogger.error(e, "logout internal error")
                    } finally {
                        // In finally, navigation to the pre-login screen happens whether the
                        // logout succeeded or failed.
                        dispatchAction(R.id.action_top_before_login, imageEditViewModel.navigateEvent)
                        getViewModel().loading.postValue(false)
                    }
                }
            }
        }
    }

    override fun initialize() {
        // ImageEditObserver is used twice, for images and for serviceEvent, and the two uses
        // differ only in the second argument.
        imageEditViewModel.images.observe(this, ImageEditObserver(this, 0))

        // List changes go to EditImageListObserver, which sets the adapter's data and calls
        // refresh.
        imageEditViewModel.imageList.observe(this, EditImageListObserver(this))

        imageEditViewModel.imageDataEvent.observe(this, DeleteImageDialogObserver(this))
        imageEditViewModel.serviceEvent.observe(this, ImageEditObserver(this, 1))
    }

    override fun isUserProfileCompletion(): Boolean {
        // Sends the user to the top screen and reports completion as true.
        dispatchAction(R.id.action_mu15_03_my_car_image_edit_fragment_to_mu00_01_top_fragment, imageEditViewModel.navigateEvent)
        return true
    }

    override fun getScreenTitle(): String
    {
        return getString(R.string.mu15_03_title)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Launched in the view model's scope on IO, so the job runs for the view model's lifetime;
        // the cast lets the job object serve as the coroutine block.
        imageEditViewModel.viewModelScope.launch(Dispatchers.IO, block = BrandInitJob(imageEditViewModel, null) as suspend CoroutineScope.() -> Unit)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<Mu1503MyCarImageEditFragmentBinding>(inflater, R.layout.mu15_03_my_car_image_edit_fragment, null, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = imageEditViewModel
        // BrandResources.instance must be set before the view is created, or this throws.
        binding.brandResources = BrandResources.instance ?: throw RuntimeException("should be initialize")
        // Each view creation puts a fresh adapter on the view model and replaces any earlier one.
        imageEditViewModel.adapter = MU15_03_BelriVioEditAdapter(imageEditViewModel, BrandResources.instance ?: throw RuntimeException("should be initialize"))
        // Attaching to the new RecyclerView enables drag reordering, which ImageItemCallback
        // applies to the rows.
        itemTouchHelper.attachToRecyclerView(binding.recyclerView)
        return binding.root
    }
}
