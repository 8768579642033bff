/*
 * A RecyclerView adapter that shows a title row, one row per BelriVioData entry, and a footer row
 * with a button. getItemViewType picks the row kind from the position alone. onCreateViewHolder
 * maps that int back to ViewTypeMode and inflates the matching data binding. onBindViewHolder then
 * branches on the binding's class, so the view-type ints and the inflated binding classes must
 * stay paired. Entries in items sit one position below their row, because the title row holds
 * position 0.
 */
package jp.co.melneren.mytoyotaplus.product.unique.pd15_BelriVio.md15_BelriVio.mu15_02_BelriVioList

import imageview.loadBitmap
import imageview.loadImage
import android.graphics.BitmapFactory
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.di.BrandResources
import app.item.BelriVioData
import app.belrivio.BelriVioListViewModel
import app.ui.binding.AvatarBinding
import app.ui.binding.ButtonOnlyBinding
import app.ui.binding.Mu1502MyCarImageListTitleBinding
import jp.co.melneren.mytoyotaplus.R
import logging.AppLogger
import java.io.FileInputStream

class MU15_02_BelriVioListAdapter(

        private val viewModel: BelriVioListViewModel,
        private val imageLoader: BrandResources?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Rows come from this list plus the two fixed rows, and entry i is shown at position i+1.
     */
    @JvmField var items = ArrayList<BelriVioData>()

    /**
     * With 3 items the positions run from 0 to 4: 0 is the header, 4 is the footer, and 1 to 3 are
     * images.
     */
    override fun getItemViewType(position: Int): Int {
        AppLogger.errorLogger.log("getItemViewType " + position )
        return when (position) {
            0 -> ViewTypeMode.HEADER.viewType
            items.size + 1 -> ViewTypeMode.FOOTER.viewType
            else -> ViewTypeMode.IMAGE.viewType
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        AppLogger.errorLogger.log("onCreateViewHolder " + viewType)
        // Looks up the enum by its int, and a value with no match reaches the throwing branch
        // below.
        val id = ViewTypeMode.values().lastOrNull { viewType == it.viewType }

        val binding = when (id) {
            ViewTypeMode.HEADER ->
                DataBindingUtil.inflate<Mu1502MyCarImageListTitleBinding>(
                        LayoutInflater.from(parent.context), R.layout.mu15_02_my_car_image_list_title, parent, false
                )
            ViewTypeMode.IMAGE ->
                DataBindingUtil.inflate<AvatarBinding>(
                        LayoutInflater.from(parent.context), R.layout.mu15_02_my_car_image_list_item, parent, false
                )
            ViewTypeMode.FOOTER ->
                DataBindingUtil.inflate<ButtonOnlyBinding>(
                        LayoutInflater.from(parent.context), R.layout.mu15_02_my_car_image_list_footer, parent, false
                )
            else -> {
                throw IllegalArgumentException("enum error")
            }
        }
        // One holder class wraps every binding, so binding code must tell the rows apart by the
        // binding's type.
        return BindingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {


        // The cast holds because onCreateViewHolder only returns BindingViewHolder.
        val binding = (holder as BindingViewHolder).binding

        when(binding){
            is Mu1502MyCarImageListTitleBinding -> {
                binding.apply {
                    bindItemModel(viewModel)
                    bindLifecycleOwner(imageLoader)
                }
            }
            is AvatarBinding -> {
                binding.apply {
                    setReminderItem( this@MU15_02_BelriVioListAdapter.viewModel )
                    // Subtracting one skips the header row, so position 1 reads items[0].
                    setNoteItem( items[ position -1]  )
                    setViewModel( imageLoader )
                    val item = items[position -1]
                    setReminderItem( this@MU15_02_BelriVioListAdapter.viewModel )
                    // Any exception while parsing or reading the image shows symbolPhotoIcon
                    // instead, but only when imageLoader is not null. Otherwise the view keeps
                    // whatever it last showed.
                    try {
                        // "0": the image is a URI, otherwise a local file path
                        if(item.imageId ==  "0"){
                            avatarImage.loadImage(Uri.parse(item.image), default = imageLoader?.dummyCarNoTextIcon )
                        }else{
                            // The file stream is closed after decoding, even when decoding throws.
                            val bitmap = FileInputStream(item.image).use { BitmapFactory.decodeStream(it) }
                            avatarImage.loadBitmap(bitmap, default = imageLoader?.dummyCarNoTextIcon )
                        }
                    }catch (e: Exception){
                        imageLoader?.symbolPhotoIcon?.let {
                            avatarImage.setImageDrawable(it)
                        }
                    }

                }
            }
            is ButtonOnlyBinding -> {
                binding.apply {
                    setOptionModel(this@MU15_02_BelriVioListAdapter.viewModel)
                    setThemeStyle(imageLoader)
                    // The button stays enabled only while there are at most three items: with 3 it
                    // is enabled, and with 4 it is disabled.
                    actionButton.isEnabled = items.size <= 3
                }
            }
        }

    }

    override fun getItemCount(): Int {
        // An empty list still gives 2 rows: the header and the footer.
        return items.size + 2
    }

    /**
     * These ints are passed to RecyclerView as view types and must stay distinct for the lookup in
     * onCreateViewHolder.
     */
    enum class ViewTypeMode(val viewType: Int) {
        HEADER(0),
        IMAGE(1),
        FOOTER(2),
    }

    class BindingViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

}
