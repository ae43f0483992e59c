/*
 * Handles a tap on a child view of a BaseBinderAdapter row: it resolves the holder's position to
 * an index into adapter.a_5 and passes the holder's view type to adapter.o.
 */
package ui.adapter.listeners

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class BinderViewClickListener(
    val adapter: BaseBinderAdapter,
    val holder: BaseViewHolder
) : View.OnClickListener {

    override fun onClick(v: View) {
        val position = holder.adapterPosition
        if (position == RecyclerView.NO_POSITION) {
            return
        }
        var newPosition = position
        // Example: position 2 becomes index 1 when adapter.i() returns true.
        if (adapter.i()) {
            newPosition--
        }
        val itemViewType = holder.itemViewType
        // adapter.o runs with the holder's view type before the entry is read.
        adapter.o(itemViewType)

        // fetches the clicked item; nothing else is done with it
        adapter.a_5[newPosition]
    }
}
