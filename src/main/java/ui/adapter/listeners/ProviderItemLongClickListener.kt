/*
 * Handles a long press on a row of a BaseProviderMultiAdapter list by mapping the holder's adapter
 * position to an index into adapter.a_5 and reading that entry.
 */
package ui.adapter.listeners

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import p1.a_2

class ProviderItemLongClickListener(
    val adapter: BaseProviderMultiAdapter<*>,
    val holder: BaseViewHolder,
    val listener: a_2
) :
    View.OnLongClickListener {

    override fun onLongClick(v: View): Boolean {
        val position = holder.adapterPosition
        if (position == RecyclerView.NO_POSITION) {
            return false
        }
        var newPosition = position
        // Example: position 6 becomes index 5 when adapter.i() returns true, and stays 6
        // otherwise.
        if (adapter.i()) {
            newPosition--
        }
        // fetches the clicked item; nothing else is done with it
        adapter.a_5[newPosition]
        // Both exits return false, so the long press is never reported as consumed.
        return false
    }
}
