/*
 * Creates threads that all share the one configured name and daemon flag. No counter is appended,
 * so every thread from one factory has the same name.
 */
package app.util.thread;

import java.util.concurrent.ThreadFactory;
import kotlin.jvm.internal.Intrinsics;

/**
 * 产生具名线程的 ThreadFactory，可设置是否为守护线程
 */
public final class NamedDaemonThreadFactory implements ThreadFactory {
    public final String threadName;
    public final boolean daemon;

    public NamedDaemonThreadFactory(String threadName, boolean daemon) {
        this.threadName = threadName;
        this.daemon = daemon;
    }


    @Override
    public final Thread newThread(Runnable r) {
        String name = threadName;
        Intrinsics.checkNotNullParameter(name, "$name");
        Thread thread = new Thread(r, name);
        // The flag must be set before the thread starts, which happens after this returns; daemon
        // threads do not keep the JVM alive.
        thread.setDaemon(daemon);
        return thread;
    }
}
