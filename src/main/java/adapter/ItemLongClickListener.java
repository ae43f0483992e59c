/*
 * Forwards a long click on a row view to the object in the adapter's field e, binding the adapter
 * and view holder when the listener is built. The position passed on is the holder's adapter
 * position minus the adapter's b(), and whatever the callback returns decides whether the long
 * click counts as consumed.
 */
package adapter;

import android.view.View;

import com.lxj.easyadapter.MultiItemTypeAdapter;
import com.lxj.easyadapter.ViewHolder;
import kotlin.jvm.internal.Intrinsics;

public final class ItemLongClickListener implements View.OnLongClickListener {
    public final MultiItemTypeAdapter adapter;

    public final ViewHolder viewHolder;

    public ItemLongClickListener(MultiItemTypeAdapter adapter, ViewHolder viewHolder) {
        this.adapter = adapter;
        this.viewHolder = viewHolder;
    }

    @Override
    public final boolean onLongClick(View view) {
        MultiItemTypeAdapter multiItemTypeAdapter = adapter;
        Intrinsics.checkNotNullParameter(multiItemTypeAdapter, "this$0");
        ViewHolder holder = viewHolder;
        Intrinsics.checkNotNullParameter(holder, "$viewHolder");
        if (multiItemTypeAdapter.e != null) {
            // Example: adapter position 5 with b() returning 2 passes position 3 to the callback.
            int position = holder.getAdapterPosition() - multiItemTypeAdapter.b();
            Intrinsics.checkNotNull(multiItemTypeAdapter.e);
            Intrinsics.checkNotNullExpressionValue(view, "v");
            // The callback's boolean goes straight back to the view system, so the callback alone
            // decides whether the long click is consumed.
            return multiItemTypeAdapter.e.onItemLongClick(view, holder, position);
        }
        // Without a listener the long click is not reported as consumed.
        return false;
    }
}
