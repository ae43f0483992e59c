/*
 * Handles a tap on a row of a BaseBinderAdapter list by turning the holder's current adapter
 * position into an index into adapter.a_5 and reading that entry.
 */
package ui.adapter.listeners

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import l1.a_2

class BinderItemClickListener(
    val adapter: BaseBinderAdapter,
    val holder: BaseViewHolder,
    val listener: a_2
) : View.OnClickListener {

    override fun onClick(v: View) {
        val position = holder.adapterPosition
        // NO_POSITION means the holder is not bound to an adapter item right now, so there is
        // nothing to look up.
        if (position == RecyclerView.NO_POSITION) {
            return
        }
        var newPosition = position
        // Example: position 3 becomes index 2 when adapter.i() returns true, and stays 3
        // otherwise.
        if (adapter.i()) {
            newPosition--
        }

        // fetches the clicked item; nothing else is done with it
        adapter.a_5[newPosition]
    }
}
