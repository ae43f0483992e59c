/*
 * Handles a tap on a row of a BaseProviderMultiAdapter list by mapping the holder's adapter
 * position to an index into adapter.a_5 and reading that entry.
 */
package ui.adapter.listeners

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import p1.a_2

class ProviderItemClickListener(
    val adapter: BaseProviderMultiAdapter<*>,
    val holder: BaseViewHolder,
    val listener: a_2
) :
    View.OnClickListener {

    override fun onClick(v: View) {
        val position = holder.adapterPosition
        // A holder that is not bound to any item reports NO_POSITION, so the tap is dropped.
        if (position == RecyclerView.NO_POSITION) {
            return
        }
        var newPosition = position
        // Example: position 1 becomes index 0 when adapter.i() is true.
        if (adapter.i()) {
            newPosition--
        }

        // fetches the clicked item; nothing else is done with it
        adapter.a_5[newPosition]
    }
}
