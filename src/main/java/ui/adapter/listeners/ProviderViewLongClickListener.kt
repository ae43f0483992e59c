package ui.adapter.listeners

import android.util.SparseArray
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ProviderViewLongClickListener(
    val adapter: BaseProviderMultiAdapter<*>,
    val holder: BaseViewHolder
) :
    View.OnLongClickListener {

    override fun onLongClick(v: View): Boolean {
        val position = holder.adapterPosition
        if (position == RecyclerView.NO_POSITION) {
            // Without a known position the event is left unconsumed.
            return false
        }


        var newPosition = position
        // When adapter.i() is true the index drops by one, e.g. position 2 reads a_5[1].
        if (adapter.i()) {
            newPosition--
        }
        val viewType = holder.itemViewType
        // get returns null for an unregistered view type, which makes the check below throw.
        val provider = (adapter.k.value as SparseArray<*>).get(viewType)

        // fetches the clicked item; nothing else is done with it
        adapter.a_5[newPosition]
        // a provider has to be registered for the view type
        provider!!
        // Always false, so the long click is never consumed.
        return false
    }
}
