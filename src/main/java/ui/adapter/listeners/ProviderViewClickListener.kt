package ui.adapter.listeners

import android.util.SparseArray
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ProviderViewClickListener(
    val adapter: BaseProviderMultiAdapter<*>,
    val holder: BaseViewHolder
) : View.OnClickListener {

    override fun onClick(v: View) {
        val position = holder.adapterPosition
        // Ignores clicks while the holder has no known position.
        if (position == RecyclerView.NO_POSITION) {
            return
        }
        var newPosition = position
        // When adapter.i() is true the index drops by one, e.g. position 3 reads a_5[2].
        if (adapter.i()) {
            newPosition--
        }

        val viewType = holder.itemViewType
        // SparseArray.get returns null for an unregistered view type. The cast throws if k.value
        // is not a SparseArray.
        val provider = (adapter.k.value as SparseArray<*>).get(viewType)

        // fetches the clicked item; nothing else is done with it
        adapter.a_5[newPosition]
        // a provider has to be registered for the view type
        provider!!
    }
}
