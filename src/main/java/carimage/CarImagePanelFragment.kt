/*
 * Binds a layout whose pager is linked to three tab rows, and builds the list of image entries for
 * the selected car. onCreate sets up the brand on a view model shared with the activity, and
 * onCreateView installs an adapter on that view model and on the pager. Each onResume rebuilds the
 * tab mediators and starts loadImageSet. loadImageSet reads the car's sort list on an IO thread,
 * resolves each entry to a local file path, and posts the result to displaySortList, which the
 * observers registered in observeViewModel react to.
 */
package carimage

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.viewModelScope

import com.google.android.material.tabs.TabLayoutMediator

import app.di.BrandResources
import app.ui.binding.MainTabsBinding
import logging.AppLogger
import app.panel.BaseFragment
import app.base2.BaseViewModel

import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.product.unique.pd15_BelriVio.md15_BelriVio.Extension
import jp.co.melneren.mytoyotaplus.product.unique.pd15_BelriVio.md15_BelriVio.ExtensionParam

import app.cache5.BelriVioFile
import app.brand.BrandLiveDataHolder

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ext.android.sharedViewModel

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream

class CarImagePanelFragment : BaseFragment() {

    /**
     * Obtained through Koin's sharedViewModel, so this instance is scoped to the hosting activity
     * and shared with other fragments of that activity.
     */
    override val viewModel: CarImageViewModel by sharedViewModel()
    /**
     * Set in onCreateView and cleared in onDestroyView; the non-null assertions in onResume depend
     * on the view existing at that point.
     */
    private var binding: MainTabsBinding? = null
    /**
     * Kept so the mediators from the previous resume can be detached before new ones are attached.
     */
    private val tabMediators = mutableListOf<TabLayoutMediator>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val carImageViewModel = viewModel
        // Runs once per fragment creation, before any view or image loading.
        carImageViewModel.initBrand()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.mu00_01_15_car_image_panel_fragment, null, false
        )
        binding?.apply {
            lifecycleOwner = this@CarImagePanelFragment.viewLifecycleOwner
            setHeader(this@CarImagePanelFragment.viewModel)
            setDetailModel(BrandLiveDataHolder(this@CarImagePanelFragment.viewModel.selectedCarLiveData))
            // BrandResources.instance must already be set when the view is created; otherwise
            // creating the view fails with a RuntimeException.
            val brandResources = BrandResources.instance
                ?: throw RuntimeException("should be initialize")
            setViewModel(brandResources)
            // The adapter is stored on the view model and given to the pager, so both refer to the
            // same instance.
            this@CarImagePanelFragment.viewModel.adapter = CarImageAdapter(this@CarImagePanelFragment.viewModel, brandResources)
            pager.adapter = this@CarImagePanelFragment.viewModel.adapter
        }
        return binding!!.root
    }

    override fun onResume() {
        super.onResume()
        // Without detaching and clearing, each resume would stack another set of mediators on the
        // same pager. The empty configuration strategies leave the tabs without text or icons.
        tabMediators.forEach { it.detach() }
        tabMediators.clear()
        TabLayoutMediator(
            binding!!.tertiaryTabs, binding!!.pager, TabLayoutMediator.TabConfigurationStrategy { _, _ -> }
        ).also { tabMediators.add(it) }.attach()
        TabLayoutMediator(
            binding!!.primaryTabs, binding!!.pager, TabLayoutMediator.TabConfigurationStrategy { _, _ -> }
        ).also { tabMediators.add(it) }.attach()
        TabLayoutMediator(
            binding!!.secondaryTabs, binding!!.pager, TabLayoutMediator.TabConfigurationStrategy { _, _ -> }
        ).also { tabMediators.add(it) }.attach()

        loadImageSet()
    }

    /**
     * Launched in GlobalScope, so the work is not cancelled with the fragment and may still run
     * after the view is gone. The returned Job lets a caller wait for or cancel it.
     */
    fun loadImageSet(): Job =
        GlobalScope.launch(Dispatchers.IO) {
            // With no current car, nothing is posted and displaySortList keeps its old value.
            viewModel.dataRepository.getCurrentSelectedCar()?.let {
                val sortList = viewModel.dataRepository.getImageSortList(
                    it.serviceName, it.relationId
                )
                val defaultFileId = viewModel.dataRepository.getImageUrl(
                    it.serviceName, it.relationId
                )
                AppLogger.ErrorLogger.log("saveImage list $sortList")
                AppLogger.ErrorLogger.log("saveImage default $defaultFileId")
                // The sort list is fetched again for this check. When it is null or empty, a
                // single entry with an empty id is posted, using the default URL, or "" when that
                // is null.
                if (viewModel.dataRepository.getImageSortList(
                        it.serviceName, it.relationId
                    )
                        .isNullOrEmpty()
                ) {
                    AppLogger.ErrorLogger.log("saveImage list null")
                    viewModel.displaySortList.postValue(
                        arrayListOf(
                            CarImageData(
                                "", defaultFileId ?: ""
                            )
                        )
                    )
                    return@launch
                }

                // Keeps only the entries whose groupName and hashedRelationId match the car's
                // serviceName and relationId, in their original order.
                val data = sortList?.asSequence()
                    ?.filter { sort -> sort.groupName == it.serviceName && sort.hashedRelationId == it.relationId }
                    ?.toList()?.map { carImageSort ->
                        if (carImageSort.fileId == "0") {
                            // Entries with fileId "0" skip any file lookup and take defaultFileId
                            // as their path, which may be null.
                            CarImageData(
                                carImageSort.fileId, defaultFileId
                            )
                        } else {
                            try {
                                // This return leaves the whole coroutine, not just this entry, so
                                // nothing is posted when there is no context or external files
                                // directory.
                                val imagePath = context?.getExternalFilesDir(null)?.absolutePath
                                    ?: return@launch
                                val imageFile = viewModel.dataRepository.getBelriVioFile(
                                    carImageSort.fileId,
                                    it.serviceName,
                                    it.relationId
                                )
                                val fileExtension = imageFile?.fileExtension
                                // If no constant's code matches the stored extension, or imageFile
                                // is null, the else branch chooses JPG.
                                val extensionParam = ExtensionParam.values()
                                    .findLast { item -> item.code == fileExtension }
                                val fileExt = when (extensionParam) {
                                    ExtensionParam.JPEG -> Extension.JPG
                                    ExtensionParam.PNG -> Extension.PNG
                                    else -> Extension.JPG
                                }
                                // For example, with imagePath "/ext/files" and fileId "12" stored
                                // as PNG, the result is "/ext/files/12." followed by the PNG
                                // label.
                                val filePath = "$imagePath/${carImageSort.fileId}.${fileExt.label}"
                                AppLogger.ErrorLogger.log("saveImage filePath $filePath")
                                val file = File(filePath)

                                // An existing file is reused as it is and is never decoded or
                                // rewritten.
                                if (file.exists()) {
                                    AppLogger.ErrorLogger.log("saveImage file has storage $filePath")
                                    CarImageData(
                                        carImageSort.fileId, filePath
                                    )
                                } else {
                                    AppLogger.ErrorLogger.log("saveImage file save $filePath")
                                    // The entry gets filePath when imageFile is null or the save
                                    // succeeds, and an empty placeholder when the save fails.
                                    val saved = imageFile?.run { saveImageFile(filePath, this, fileExt) } != false
                                    if (saved) CarImageData(
                                        carImageSort.fileId, filePath
                                    ) else CarImageData("", "")
                                }
                            } catch (e: Exception) {
                                // Any failure yields an empty placeholder instead of dropping the
                                // entry, so the list stays the same length as the filtered sort
                                // list.
                                AppLogger.ErrorLogger.logError("error setImageData $e")
                                CarImageData(
                                    "", ""
                                )
                            }
                        }
                    }
                AppLogger.ErrorLogger.log("setImageData data : $data")
                // data is null only when sortList is null. The fallback matches the empty-list
                // case above.
                if (data == null) {
                    viewModel.displaySortList.postValue(
                        arrayListOf(
                            CarImageData(
                                "", defaultFileId ?: ""
                            )
                        )
                    )
                } else {
                    // postValue is used because this runs on an IO thread.
                    viewModel.displaySortList.postValue(ArrayList(data))
                }
            }
        }

    /**
     * Decodes the Base64 imageContent into a bitmap and writes it to path at quality 100. If
     * decodeByteArray returns null, the compress call throws, and the catch returns false.
     */
    private fun saveImageFile(path: String, file: BelriVioFile, extension: Extension): Boolean =
        try {
            val image = Base64.decode(file.imageContent, Base64.DEFAULT)
            var bitmap = BitmapFactory.decodeByteArray(image, 0, image.size)
            val byteArrayOutputStream = ByteArrayOutputStream()
            val compressFormat = when (extension) {
                Extension.JPEG -> Bitmap.CompressFormat.JPEG
                Extension.JPG -> Bitmap.CompressFormat.JPEG
                Extension.PNG -> Bitmap.CompressFormat.PNG
            }
            bitmap.compress(compressFormat, 100, byteArrayOutputStream)
            val fos = FileOutputStream(File(path))
            val exten = when (extension) {
                Extension.JPEG -> Bitmap.CompressFormat.JPEG
                Extension.JPG -> Bitmap.CompressFormat.JPEG
                Extension.PNG -> Bitmap.CompressFormat.PNG
            }
            bitmap.compress(exten, 100, fos)
            fos.close()
            true
        } catch (e: Exception) {
            // Deleting a partly written file keeps the exists check in loadImageSet from treating
            // it as a cached image on the next load.
            File(path).delete()
            false
        }

    override fun observeViewModel() {
        super.observeViewModel()
        // Receives the list posted by loadImageSet. The fragment itself, not viewLifecycleOwner,
        // is the owner of these observers.
        viewModel.displaySortList.observe(this, CarImageObserver(this, 0))
        viewModel.carList.observe(this, ImageSortListObserver(this))
        viewModel.currentCar.observe(this, CurrentCarObserver(this))
        // When carFlagList is null, no observer is registered for it.
        viewModel.carFlagList?.observe(this, CarImageObserver(this, 1))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view is no longer referenced.
        binding = null
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
