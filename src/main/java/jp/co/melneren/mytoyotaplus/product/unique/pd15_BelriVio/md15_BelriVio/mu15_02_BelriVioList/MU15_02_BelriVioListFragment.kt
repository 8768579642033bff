/*
 * Shows the car image list screen and connects it to BelriVioListViewModel: the view is inflated
 * and bound to the view model, observers on the view model's LiveData are registered in
 * initialize, and the image list is requested again on every resume. When the crop screen returns
 * RESULT_OK, the cropped image is decoded, scaled to a 16:9 size, compressed and passed to
 * requestRegisterImage. A later true registerEvent then raises the save-success dialog. Positive
 * dialog answers are routed by request key to navigation or a forced logout.
 */
package jp.co.melneren.mytoyotaplus.product.unique.pd15_BelriVio.md15_BelriVio.mu15_02_BelriVioList

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope

import com.yalantis.ucrop.UCrop

import app.belrivio.ImageListObserver
import app.belrivio.ImageSortObserver
import app.belrivio.BelriVioListViewModel
import app.belrivio.SelectImageResultCallback
import app.belrivio.requestImageList
import app.belrivio.requestRegisterImage
import app.base2.BaseFragment
import app.base2.BaseViewModel
import ui.dispatchAction
import app.ui.binding.GlobalTopNavigation.postActionGlobalTop
import app.ui.binding.RecyclerBinding2 as Mu1502BelriVioListFragmentBinding
import jp.co.melneren.mytoyotaplus.util.MessageId
import jp.co.melneren.mytoyotaplus.util.dialog.Dialog
import app.di.BrandResources
import app.cache5.BelriVioFile
import logging.AppLogger

import jp.co.melneren.mytoyotaplus.R
import jp.co.melneren.mytoyotaplus.product.unique.pd15_BelriVio.md15_BelriVio.Extension
import jp.co.melneren.mytoyotaplus.util.ScreenType

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ext.android.viewModel

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream

/**
 * マイカーイメージ一覧画面
 *
 */
class MU15_02_BelriVioListFragment : BaseFragment() {

    companion object {

        const val DEFAULT_INDEX: Int = 0

        /**
         * base64形式のファイル保存
         */
        @JvmStatic
        fun MU15_02_BelriVioListFragment.saveBase64Image(path: String, imageFile: BelriVioFile): Boolean {
            // Returns true only when decoding, compressing and writing to path all finish; any
            // exception is swallowed and yields false. If the decoded bytes are not an image,
            // decodeByteArray gives null and the next compress call throws, which also ends in
            // false.
            var result = false
            try {
                val base64 = Base64.decode(imageFile.imageContent, Base64.DEFAULT)
                val bitmap = BitmapFactory.decodeByteArray(base64, 0, base64.size)
                val bos = ByteArrayOutputStream()
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos)

                FileOutputStream(File(path)).apply {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, this)
                    close()
                }
                result = true
            } catch (e: Exception) {
            }

            return result
        }
    }

    val viewModel: BelriVioListViewModel by viewModel()
    override val screenType: ScreenType = ScreenType.Screen_15_02

    /**
     * Only the four listed request keys do anything here after the base handling; any other key is
     * ignored.
     */
    override fun onDialogPositive(requestKey: String) {
        super.onDialogPositive(requestKey)
        when (requestKey) {
            "DIALOG_API_LOGOUT_ERROR" -> {
            }
            "DIALOG_ID_TOKEN_REFRESH_FAILURE" -> {
                dispatchAction(R.id.action_top_before_login, viewModel.navigateEvent)
            }
            "DIALOG_ID_FORCE_LOGOUT" -> {
                // The logout calls run on IO, so the loading flag is set with postValue rather
                // than setValue.
                lifecycleScope.launch(Dispatchers.IO) {
                    try {
                        getViewModel().loading.postValue(true)
                        getViewModel().forceLogout(viewModel.dataRepository)
                        forceLogout(viewModel.dataRepository)
                    } catch (e: Throwable) {
                        AppLogger.e(e, "logout internal error")
                    } finally {
                        // ログイン前トップ画面に遷移
                        dispatchAction(R.id.action_top_before_login, viewModel.navigateEvent)
                        getViewModel().loading.postValue(false)
                    }
                }
            }
            "DIALOG_ID_CAR_CHANGED" -> {
                postActionGlobalTop(0, viewModel.navigateEvent)
            }
        }
    }


    override fun initialize() {
        // 並び順リスト
        viewModel.imageSortList.observe(this, ImageSortObserver(this, 0))
        // 画像リスト
        viewModel.imageList.observe(this, ImageListObserver(this, 0))
        // 遷移
        viewModel.registerEvent.observe(this) {
            AppLogger.d("Observer saveDialog $it")
            // Only a true value shows the save-success confirmation; false is logged and ignored.
            if (it) {
                viewModel.dialogEvent.postValue(Dialog.DialogData("DIALOG_ID_SAVE_SUCCESS", MessageId.C00023, Dialog.TAG.CONFIRMATION_DIALOG))
            }
        }
        //クロップ
        viewModel.cropEvent.observe(this, ImageSortObserver(this, 1))

        viewModel.screenViewEvent.observe(this, ImageListObserver(this, 1))
    }

    /**
     * Created as a property initializer, so registration happens while the fragment is
     * constructed, before it is started, as the Activity Result API requires.
     */
    val cropLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        SelectImageResultCallback(this)
    )

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        AppLogger.d("onActivityResult $requestCode $data")

        // Only RESULT_OK combined with UCrop.REQUEST_CROP is handled; cancelled results and other
        // request codes do nothing beyond the log line.
        when (resultCode) {
            Activity.RESULT_OK -> {
                when (requestCode) {
                    UCrop.REQUEST_CROP -> {
                        data?.let {
                            val uri = UCrop.getOutput(it)
                            uri?.let {
                                // Decoding, scaling and compressing block, so this work runs on
                                // IO.
                                GlobalScope.launch(Dispatchers.IO) {
                                    viewModel.requestKpiImageCrop()
                                    // With no attached context, input is null and the job ends at
                                    // the decode step without registering anything.
                                    val input = context?.contentResolver?.openInputStream(it)
                                    val path = uri.path
                                    if (path != null) {
                                        val file = File(path)
                                        val fileName = file.name
                                        val extensionString = fileName.substringAfterLast('.', "")
                                        // The extension is the text after the last dot, or empty
                                        // when there is no dot. A name ending in ".png" gives
                                        // "png", which picks the last Extension whose label
                                        // matches. An empty or unmatched extension falls back to
                                        // JPG.
                                        val extension = Extension.values().lastOrNull { it.label == extensionString } ?: Extension.JPG

                                        AppLogger.d("path $file $extensionString $extension")

                                        // ビットマップ画像に変換
                                        val src = input?.use { stream -> BitmapFactory.decodeStream(stream) } ?: return@launch

                                        // スケール変換された画像データを取得
                                        val maxWidth = viewModel.dataRepository.database.getServiceDao().getCurrent()?.mycarPic?.longsidePixel
                                            ?: src.width
                                        // The height is derived from the width with integer
                                        // division, so the output is always close to 16:9 whatever
                                        // the crop's shape. For example, 1920 gives 1920 / 16 * 9
                                        // = 1080, and 1000 gives 62 * 9 = 558.
                                        val maxHeight = maxWidth / 16 * 9
                                        AppLogger.d("maxWidth: $maxWidth maxHeight: $maxHeight")

                                        val fw = maxWidth
                                        val fh = maxHeight
                                        val scaledBmp =
                                            src.run { Bitmap.createScaledBitmap(this, fw, fh, true) }
                                        val byteArrayOutputStream = ByteArrayOutputStream()
                                        // The when has no else branch, so it compiles only because
                                        // these three entries cover every Extension value. The
                                        // output format therefore follows the file's extension.
                                        val compressFormat = when (extension) {
                                            Extension.JPG, Extension.JPEG -> Bitmap.CompressFormat.JPEG
                                            Extension.PNG -> Bitmap.CompressFormat.PNG
                                        }
                                        scaledBmp.compress(
                                            compressFormat,
                                            100,
                                            byteArrayOutputStream
                                        )
                                        val imageBytes = byteArrayOutputStream.toByteArray()
                                        // The bytes are handed back to viewModelScope on Main, so
                                        // the registration request is owned by the view model
                                        // rather than by the global IO job.
                                        viewModel.viewModelScope.launch(Dispatchers.Main) {
                                            viewModel.requestRegisterImage(extension, imageBytes)
                                        }
                                    } else {
                                        // With no usable path, the already opened stream is closed
                                        // here, because the use block above is never reached.
                                        input?.close()
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initBrand runs on IO in viewModelScope, so onCreate returns without waiting for it.
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            viewModel.initBrand()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return Mu1502BelriVioListFragmentBinding.inflate(inflater).also {
            it.bindListModel(viewModel)
            // BrandResources.instance must already be set before the view is created; otherwise a
            // RuntimeException is thrown here and again for the adapter.
            it.bindLifecycleOwner(BrandResources.instance ?: throw RuntimeException("should be initialize"))
            viewModel.adapter = MU15_02_BelriVioListAdapter(
                viewModel,
                BrandResources.instance ?: throw RuntimeException("should be initialize")
            )
            // This is the app-specific external files directory. It is null when the fragment has
            // no context or when external storage is unavailable.
            viewModel.downloadsPath.postValue(context?.getExternalFilesDir(null)?.absolutePath)
        }.root
    }

    override fun onResume() {
        super.onResume()
        // Requested on every resume, so the list is reloaded after returning from the crop screen
        // or any other screen.
        // On Main: the job sets LiveData values (its requests run on IO inside the repository).
        viewModel.viewModelScope.launch(Dispatchers.Main) {
            viewModel.requestImageList()
        }
    }

    override fun getScreenTitle(): String = getString(R.string.mu15_02_title)

    /**
     * The fragment's own view model serves as its state holder for BaseFragment.
     */
    override fun getStateHolder(): BaseViewModel {
        return viewModel
    }
}
