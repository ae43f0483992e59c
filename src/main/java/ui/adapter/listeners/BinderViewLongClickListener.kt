/*
 * Handles a long press on a child view of a BaseBinderAdapter row: it resolves the holder's
 * position to an index into adapter.a_5 and passes the holder's view type to adapter.o.
 */
package ui.adapter.listeners

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class BinderViewLongClickListener(
    val adapter: BaseBinderAdapter,
    val holder: BaseViewHolder
) : View.OnLongClickListener {

    override fun onLongClick(v: View): Boolean {
        val position = holder.adapterPosition
        if (position == RecyclerView.NO_POSITION) {
            return false
        }
        var newPosition = position
        // Example: position 4 becomes index 3 when adapter.i() returns true.
        if (adapter.i()) {
            newPosition--
        }
        val itemViewType = holder.itemViewType
        adapter.o(itemViewType)

        // fetches the clicked item; nothing else is done with it
        adapter.a_5[newPosition]
        // Like the early exit, this returns false, so the long press is never reported as
        // consumed.
        return false
    }
}
