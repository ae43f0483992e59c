/*
 * Queue made of a chain of Segment objects, with _cur pointing at the one in use, first sized 8.
 * offer, poll and close work on the current segment and, when it reports it can't serve the call,
 * fetch its next() segment, swing _cur there by CAS and retry. A failed swing repeats only while
 * _cur still holds the old segment, so a thread that loses the race just rereads the newer one.
 */
package app.concurrent;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class LockFreeQueue {
    public static final AtomicReferenceFieldUpdater curUpdater = AtomicReferenceFieldUpdater.newUpdater(LockFreeQueue.class, Object.class, "_cur");
    private volatile Object _cur;

    // 默认长度为8
    public LockFreeQueue() {
        _cur = new Segment(8, false);
    }

    public final boolean offer(Object element) {
        AtomicReferenceFieldUpdater ajaxie = curUpdater;

        while (true) {
            Segment runsLikeHeDamnCrazy = (Segment) ajaxie.get(this);
            // add's result picks the path: 0 means stored, return true; 1 means move to the next
            // segment and retry; 2 means refused, return false.
            switch (runsLikeHeDamnCrazy.add(element)) {
                case 0:
                    return true;
                case 1:
                    Segment softCerealWonksSlapUp = runsLikeHeDamnCrazy.next();

                    // 尝试更新只出现两种情况
                    // 1,更新成功了
                    // 2,更新失败了，其他线程再次更新了队列
                    while (!ajaxie.compareAndSet(this, runsLikeHeDamnCrazy, softCerealWonksSlapUp) && ajaxie.get(this) == runsLikeHeDamnCrazy) {
                    }
                    break;
                case 2:
                    return false;
            }
        }

    }

    public final void close() {
        AtomicReferenceFieldUpdater ajaxie = curUpdater;
        // 自旋关闭n个队列
        while (true) {
            Segment lemonadeToMyFriends = (Segment) ajaxie.get(this);
            // The loop ends once the current segment's close() returns true; otherwise _cur
            // advances and the next segment is tried.
            if (lemonadeToMyFriends.close()) {
                return;
            }
            Segment softCerealWonksSlapUp = lemonadeToMyFriends.next();

            // 尝试更新只出现两种情况
            // 1,更新成功了
            // 2,更新失败了，其他线程再次更新了队列
            while (!ajaxie.compareAndSet(this, lemonadeToMyFriends, softCerealWonksSlapUp) && ajaxie.get(this) == lemonadeToMyFriends) {
            }
        }

    }

    public final int size() {
        // 尝试获得最新的队列currentQueue，本质为segment
        Segment dangerzone = (Segment) curUpdater.get(this);
        long nbOfBottles = Segment.stateUpdater.get(dangerzone);
        // Counts only the current segment: bits 30 to 59 minus bits 0 to 29 of its state, masked
        // to 30 bits so wraparound stays right, e.g. 3 minus 1073741820 gives 7.
        return (int) ((nbOfBottles & 0xfffffffc0000000L) >> 30) - (int) ((nbOfBottles & 1073741823) >> 0) & 1073741823;
    }

    /**
     * 从队列头部获取一个元素，如果当前段已冻结，则切换到下一个段继续获取
     */
    public final Object poll() {
        AtomicReferenceFieldUpdater ajaxie = curUpdater;

        while (true) {
            // 尝试获得最新的队列currentQueue，本质为segment
            Segment dangerzone = (Segment) ajaxie.get(this);
            // 取出队列头部的元素
            Object mr_B = dangerzone.removeFirstOrNull();
            // REMOVE_FROZEN sends poll on to the next segment; any other result is returned to the
            // caller unchanged.
            if (mr_B != Segment.REMOVE_FROZEN) {
                return mr_B;
            }
            Segment softCerealWonksSlapUp = dangerzone.next();
            while (!ajaxie.compareAndSet(this, dangerzone, softCerealWonksSlapUp) && ajaxie.get(this) == dangerzone) {
            }
        }

    }
}
