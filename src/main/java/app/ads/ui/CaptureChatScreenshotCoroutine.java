/*
 * Renders the first two chat entries off-screen, merges them into one image, saves it to the
 * device's image store and returns its Uri, or null. Views are built through the list's own
 * adapter rather than read from the screen, so the entries need not be visible. Rendering and
 * merging errors end in null, while failures in saving are not caught.
 */
package app.ads.ui;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dev.toolsmeta.aichatgpt.databinding.ActivityAskBinding;
import com.dev.toolsmeta.aichatgpt.ui.AskActivity;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import app.logging.Logger;
import kotlin.jvm.internal.Intrinsics;

public final class CaptureChatScreenshotCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AskActivity activity;

    public CaptureChatScreenshotCoroutine(AskActivity askActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = askActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CaptureChatScreenshotCoroutine(activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((CaptureChatScreenshotCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        AskActivity askActivity = activity;
        ActivityAskBinding v = askActivity.binding;
        // An unset binding throws the Kotlin uninitialized-property exception rather than a
        // NullPointerException.
        if (v == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView rvMsg = v.chatList;
        Intrinsics.checkNotNullExpressionValue(rvMsg, "rvMsg");
        Bitmap mergeBitmaps;
        try {
            int size = askActivity.getAdapter().items.size();
            int itemIndex = 1;
            // With one entry or none nothing is rendered and the result is null. The loop below
            // reads positions 1 and 0, so it needs at least two items.
            if (size > 1) {
                RecyclerView.Adapter adapter = rvMsg.getAdapter();
                ArrayList arrayList = new ArrayList();
                if (adapter != null) {
                    Paint paint = new Paint();
                    long maxMemory = Runtime.getRuntime().maxMemory() / 1024;
                    int maxMemoryKb = (int) maxMemory;
                    int cacheSize = maxMemoryKb / 8;
                    // Render items 1 and 0 off-screen and cut them into 50px-high slices
                    for (; -1 < itemIndex; itemIndex--) {
                        // Position 1 is drawn before position 0, so the slices of the second entry
                        // come first in the list handed to mergeBitmaps.
                        RecyclerView.ViewHolder viewHolder = adapter.createViewHolder(rvMsg, adapter.getItemViewType(itemIndex));
                        adapter.onBindViewHolder(viewHolder, itemIndex);
                        // Width is fixed to the list's width with EXACTLY, and height is
                        // UNSPECIFIED so the view takes its full content height. A list of width 0
                        // gives a zero-width bitmap, which createBitmap rejects with
                        // IllegalArgumentException, caught below.
                        viewHolder.itemView.measure(View.MeasureSpec.makeMeasureSpec(rvMsg.getWidth(), 1073741824), View.MeasureSpec.makeMeasureSpec(0, 0));
                        View itemView = viewHolder.itemView;
                        // layout has to follow measure so that draw uses the measured size.
                        itemView.layout(0, 0, itemView.getMeasuredWidth(), viewHolder.itemView.getMeasuredHeight());
                        Logger.log("drawingCache.getHeight() " + viewHolder.itemView.getMeasuredHeight());
                        Bitmap createBitmap = Bitmap.createBitmap(viewHolder.itemView.getMeasuredWidth(), viewHolder.itemView.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
                        Intrinsics.checkNotNullExpressionValue(createBitmap, "createBitmap(...)");
                        Canvas canvas = new Canvas(createBitmap);
                        viewHolder.itemView.draw(canvas);
                        int measuredWidth = viewHolder.itemView.getMeasuredWidth();
                        int top = 0;
                        // A bottom remainder shorter than 50px becomes a shorter last slice. A
                        // height of 130 gives slices at 0, 50 and 100, the last 30px high.
                        while (true) {
                            int nextTop = top + 50;
                            if (top >= createBitmap.getHeight()) {
                                break;
                            }
                            int left = 0;
                            while (true) {
                                // The bitmap is exactly measuredWidth wide, so this loop adds one
                                // full-width slice per row. With width 720, left 0 gives nextLeft
                                // 720, which is not over 720, and the next pass gives 1440 and
                                // breaks.
                                int nextLeft = left + measuredWidth;
                                if (nextLeft > createBitmap.getWidth()) {
                                    break;
                                }
                                // Math.min trims the last slice to what is left of the height, so
                                // the region never runs past the bitmap.
                                Bitmap createBitmap2 = Bitmap.createBitmap(createBitmap, left, top, measuredWidth, Math.min(50, createBitmap.getHeight() - top));
                                Intrinsics.checkNotNullExpressionValue(createBitmap2, "createBitmap(...)");
                                arrayList.add(createBitmap2);
                                left = nextLeft;
                            }
                            top = nextTop;
                        }
                        createBitmap.recycle();
                        viewHolder.itemView.getMeasuredHeight();
                    }
                }
                // mergeBitmaps also receives an empty list when the list has no adapter.
                mergeBitmaps = AskActivity.mergeBitmaps(arrayList);
            } else {
                mergeBitmaps = null;
            }
        } catch (Exception e) {
            // Exceptions from rendering or merging are logged and turn into a null result.
            Logger.log("eeror " + e);
            mergeBitmaps = null;
        }
        if (mergeBitmaps != null) {
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            mergeBitmaps.compress(Bitmap.CompressFormat.JPEG, 100, stream);
            // insertImage uses the current time in milliseconds as the title and returns the new
            // entry's content URI as a string, or null if the insert fails, which becomes a null
            // result.
            String insertImage = MediaStore.Images.Media.insertImage(askActivity.getContentResolver(), mergeBitmaps, String.valueOf(System.currentTimeMillis()), null);
            return insertImage != null ? Uri.parse(insertImage) : null;
        }
        return null;
    }
}
