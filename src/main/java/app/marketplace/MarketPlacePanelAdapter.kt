package app.marketplace

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.CardImageBinding
import jp.co.melneren.mytoyotaplus.R

/**
 * The market-place panel's pager adapter: one card (mu00_01_99_market_place_panel_item) per entry of [items], bound
 * to the panel's view model (a tap opens the card's landing page). [items] is filled by the panel's list observer
 * (marketPlaceSortDialogDisplay), with the list's last and first cards around it so the pager can loop.
 */
class MarketPlacePanelAdapter(private val viewModel: MarketPlacePanelViewModel) :
    RecyclerView.Adapter<MarketPlacePanelAdapter.CardHolder>() {

    @JvmField val items = ArrayList<MarketPlaceData>()

    class CardHolder(val binding: CardImageBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardHolder {
        val binding = DataBindingUtil.inflate<CardImageBinding>(
            LayoutInflater.from(parent.context), R.layout.mu00_01_99_market_place_panel_item, parent, false
        )
        // The pager's pages must fill it.
        binding.root.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return CardHolder(binding)
    }

    override fun onBindViewHolder(holder: CardHolder, position: Int) {
        holder.binding.setPresenter(viewModel)
        holder.binding.setModel(items[position])
        holder.binding.marketImageView.setImageResource(R.drawable.market_place_card_placeholder)
        holder.binding.executePendingBindings()
    }

    override fun getItemCount(): Int = items.size
}

/** The fragment's name for the same adapter. */
typealias MarketPlacePagerAdapter = MarketPlacePanelAdapter
