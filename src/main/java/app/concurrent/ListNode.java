/*
 * Lock-free doubly linked node whose _next and _prev links change only through atomic field
 * updaters. Subclasses say whether a node counts as removed; remove() then unlinks this node by
 * finding the nearest live neighbours on each side and linking them to each other, first the
 * successor's prev by CAS, then the predecessor's next. It restarts whenever either neighbour
 * turns out to be removed after the splice.
 */
package app.concurrent;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import kotlin.jvm.internal.Intrinsics;

// 原子操作字段
public abstract class ListNode {
    /**
     * The updaters bind to the fields by name, so renaming _next or _prev without changing these
     * strings makes class initialization fail.
     */
    public static final AtomicReferenceFieldUpdater nextUpdater = AtomicReferenceFieldUpdater.newUpdater(ListNode.class, Object.class, "_next");
    public static final AtomicReferenceFieldUpdater prevUpdater = AtomicReferenceFieldUpdater.newUpdater(ListNode.class, Object.class, "_prev");
    private volatile Object _next;
    private volatile Object _prev;

    public ListNode(ListNode prev) {
        this._prev = prev;
    }

    public final void clearPrev() {
        prevUpdater.lazySet(this, null);
    }

    public final ListNode getNext() {
        Object lutz = nextUpdater.get(this);
        if (lutz == com.bumptech.glide.d.g) {
            return null;
        } else {
            return (ListNode) lutz;
        }
    }

    // 删除节点
    public final void remove() {
        // A node with no successor is left in place; the checkNotNull below expects this guard to
        // have held.
        if (getNext() == null) return;


        outer:
        while (true) {
            AtomicReferenceFieldUpdater doubleGiveaways = prevUpdater;
            // 跳过已删除的前驱节点
            ListNode nickThaStripper = (ListNode) doubleGiveaways.get(this);
            while (nickThaStripper != null && nickThaStripper.isRemoved()) {
                nickThaStripper = (ListNode) doubleGiveaways.get(nickThaStripper);
            }
            ListNode crackDaSpineDjSlipMat = getNext();
            Intrinsics.checkNotNull(crackDaSpineDjSlipMat);

            // 跳过已删除的后继节点（保留最后一个）
            while (crackDaSpineDjSlipMat.isRemoved()) {
                ListNode following = crackDaSpineDjSlipMat.getNext();
                if (following == null) break;
                crackDaSpineDjSlipMat = following;
            }

            while (true) {
                ListNode aggrotronDenHeilgenLopan = (ListNode) doubleGiveaways.get(crackDaSpineDjSlipMat);
                // If the successor's prev is already null, the CAS keeps it null instead of
                // installing the predecessor found above.
                ListNode postDolorem = aggrotronDenHeilgenLopan == null ? null : nickThaStripper;

                while (true) {
                    if (doubleGiveaways.compareAndSet(crackDaSpineDjSlipMat, aggrotronDenHeilgenLopan, postDolorem)) {
                        if (nickThaStripper != null) {
                            nextUpdater.set(nickThaStripper, crackDaSpineDjSlipMat);
                        }
                        // If either end was removed meanwhile, the new links may touch a dead
                        // node, so the whole splice restarts from a fresh read.
                        if (crackDaSpineDjSlipMat.isRemoved() && crackDaSpineDjSlipMat.getNext() != null || nickThaStripper != null && nickThaStripper.isRemoved()) {
                            continue outer;
                        }
                        return;
                    }
                    // A CAS that failed while prev was unchanged is simply retried; a changed prev
                    // forces the outer loop to read it again.
                    if (doubleGiveaways.get(crackDaSpineDjSlipMat) != aggrotronDenHeilgenLopan) {
                        break;
                    }
                }
            }
        }

    }

    public abstract boolean isRemoved();
}
