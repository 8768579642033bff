/*
 * Feeds a RecyclerView with one header row followed by one row per entry of images, binding every
 * row to the shared ImageEditViewModel and brand resources. Position 0 is always the header and
 * position n shows images[n - 1], so getItemViewType, getItemCount and onBindViewHolder all depend
 * on that one-row offset. The images and selectedIds fields are set from outside, then refresh
 * seeds sortList from selectedIds and redraws the list.
 */
package jp.co.melneren.mytoyotaplus.product.unique.pd15_BelriVio.md15_BelriVio.mu15_03_BelriVioEdit

import android.graphics.BitmapFactory
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.di.BrandResources
import app.item.BelriVioData
import app.carimage.edit.ImageEditViewModel
import app.ui.binding.CarLogHeaderBinding
import app.ui.binding.IconPairBinding
import imageview.loadBitmap
import imageview.loadImage
import java.io.FileInputStream
import jp.co.melneren.mytoyotaplus.R
import logging.AppLogger

/**
 * そのクルマについている、画像編集用のでFragmentのAdapter
 */
class MU15_03_BelriVioEditAdapter(
    val viewModel: ImageEditViewModel,
    val brandResources: BrandResources?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Image rows after the header, so list position p shows images[p - 1].
     */
    @JvmField var images: ArrayList<BelriVioData> = arrayListOf()
    /**
     * Read by refresh as the starting order for sortList.
     */
    @JvmField var selectedIds: List<String> = arrayListOf()

    /**
     * The file ids in the order the rows show them: the order the save button stores
     * (SaveSortListContinuation). ImageItemCallback moves its entries with the rows.
     */
    @JvmField var sortList: MutableList<String> = arrayListOf()

    /**
     * Shows the images and ids just set (EditImageListObserver); the order to save starts as the
     * ids' order.
     */
    fun refresh() {
        // Copying into a new ArrayList lets row moves change sortList without touching
        // selectedIds.
        sortList = ArrayList(selectedIds)
        notifyDataSetChanged()
    }

    class BindingViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    enum class ViewTypeMode(val code: Int) {
        HEADER(0),
        IMAGE(1)
    }

    override fun getItemViewType(position: Int): Int {
        AppLogger.ErrorLogger.debug("getItemViewType $position")
        // The result matches the ViewTypeMode codes; for example, position 3 gives 1 (IMAGE) and
        // binds images[2].
        return if (position != 0) 1 else 0 // position 0=Header
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        AppLogger.ErrorLogger.debug("onCreateViewHolder $viewType")
        // Looks up the mode by its code, so any view type other than 0 or 1 throws.
        val mode = ViewTypeMode.values().lastOrNull { it.code == viewType }
            ?: throw IllegalArgumentException("enum error")

        val binding: ViewDataBinding = when (mode) {
            ViewTypeMode.HEADER -> {
                DataBindingUtil.inflate<CarLogHeaderBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.mu15_03_my_car_image_edit_title,
                    parent,
                    false
                )
            }


            ViewTypeMode.IMAGE -> {
                DataBindingUtil.inflate<IconPairBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.mu15_03_my_car_image_edit_item,
                    parent,
                    false
                )
            }
        }

        return BindingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder returns a BindingViewHolder for every view
        // type.
        when (val binding = (holder as BindingViewHolder).binding) {
            is CarLogHeaderBinding -> {
                binding.headerItem = viewModel
                binding.headerState = brandResources
            }
            is IconPairBinding -> {
                binding.viewModel = viewModel
                binding.state = brandResources

                // items start after the header row
                binding.item = images[position - 1]
                val image = images[position - 1]
                binding.viewModel = viewModel

                val imagePath = image.image

                try {
                    // An imageId of "0" loads the path as a Uri; any other id opens the path as a
                    // local file, and use closes the stream even if decoding fails.
                    if (image.imageId == "0") {
                        binding.image.loadImage(Uri.parse(imagePath), brandResources?.dummyCarNoTextIcon)
                    } else {
                        val file = FileInputStream(imagePath)
                        val btm = file.use { BitmapFactory.decodeStream(it) }
                        binding.image.loadBitmap(btm, brandResources?.dummyCarNoTextIcon)
                    }
                } catch (e: Exception) {
                    // Any exception while loading shows symbolPhotoIcon; if brandResources or that
                    // icon is null, the method returns and leaves the view as it was.
                    binding.image.setImageDrawable(brandResources?.symbolPhotoIcon ?: return)
                }
            }
        }
    }

    override fun getItemCount(): Int {
        // For example, 3 images give 4 rows, and an empty list still shows the header.
        return images.size + 1 // header
    }


}
