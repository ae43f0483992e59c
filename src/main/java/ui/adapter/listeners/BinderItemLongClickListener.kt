/*
 * Handles a long press on a row of a BaseBinderAdapter list by mapping the holder's adapter
 * position to an index into adapter.a_5 and reading that entry.
 */
package ui.adapter.listeners

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import l1.a_2

class BinderItemLongClickListener(
    val adapter: BaseBinderAdapter,
    val holder: BaseViewHolder,
    val listener: a_2
) : View.OnLongClickListener {

    override fun onLongClick(v: View): Boolean {
        val position = holder.adapterPosition
        if (position == RecyclerView.NO_POSITION) {
            return false
        }
        var newPosition = position
        // Example: position 5 becomes index 4 when adapter.i() is true, and stays 5 when it is
        // false.
        if (adapter.i()) {
            newPosition--
        }

        // fetches the clicked item; nothing else is done with it
        adapter.a_5[newPosition]
        // Both exits return false, so the long press is never reported as consumed.
        return false
    }
}
