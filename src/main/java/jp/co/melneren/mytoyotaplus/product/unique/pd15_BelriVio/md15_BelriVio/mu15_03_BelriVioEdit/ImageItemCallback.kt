package jp.co.melneren.mytoyotaplus.product.unique.pd15_BelriVio.md15_BelriVio.mu15_03_BelriVioEdit

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import java.util.Collections

/**
 * Reordering of MU15_03_BelriVioEditFragment's image list (the fragment's ItemTouchHelper, attached to
 * the list in onCreateView): an image row is dragged up or down (long press; the rows have no drag
 * handle, their one button removes the image); the header, row 0, stays. A move is applied to the
 * adapter's rows and to its sortList, the order the save button stores (SaveSortListContinuation).
 * Rows are not swiped.
 */
class ImageItemCallback(private val fragment: MU15_03_BelriVioEditFragment) : ItemTouchHelper.Callback() {

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int =
        if (viewHolder.bindingAdapterPosition == 0) makeMovementFlags(0, 0)
        else makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0)

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        val from = viewHolder.bindingAdapterPosition
        val to = target.bindingAdapterPosition
        // Row 0 is the header: nothing moves onto it.
        if (from <= 0 || to <= 0) return false
        val adapter = fragment.imageEditViewModel.adapter
        // The helper moves a row one place at a time, so each step swaps two neighbours.
        Collections.swap(adapter.images, from - 1, to - 1)
        Collections.swap(adapter.sortList, from - 1, to - 1)
        adapter.notifyItemMoved(from, to)
        return true
    }

    /** Never called: the movement flags allow no swipe. */
    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) = Unit
}
