/*
 * Lazily wraps a SocketPlatform. The first socket that the platform matches during
 * getSelectedProtocol or configureTls creates the real adapter, which is cached and used for every
 * later call. Until then, getSelectedProtocol returns null and configureTls does nothing.
 */
package app.tls;

import java.util.List;

import javax.net.ssl.SSLSocket;

import kotlin.jvm.internal.Intrinsics;

/**
 * Creates the real adapter from the platform on the first matching socket and forwards calls to it.
 */
public final class DelegatingSocketAdapter implements SocketAdapter {
    public final SocketPlatform socketAdapterFactory;
    public SocketAdapter delegate;

    public DelegatingSocketAdapter(SocketPlatform socketAdapterFactory) {
        this.socketAdapterFactory = socketAdapterFactory;
    }

    @Override
    public final boolean matches(SSLSocket sslSocket) {
        return socketAdapterFactory.matches(sslSocket);
    }

    @Override
    public final String getSelectedProtocol(SSLSocket sslSocket) {
        SocketAdapter socketAdapter;
        synchronized (this) {
            // Checked under the lock so two threads cannot both create an adapter; once delegate
            // is set, matches is no longer checked for later sockets.
            if (delegate == null && socketAdapterFactory.matches(sslSocket)) {
                delegate = socketAdapterFactory.createAdapter(sslSocket);
            }
            socketAdapter = delegate;
        }
        // Null while no socket has matched yet.
        if (socketAdapter == null) return null;
        return socketAdapter.getSelectedProtocol(sslSocket);
    }

    @Override
    public final void configureTls(SSLSocket sslSocket, String hostname, List protocols) {
        // Throws NullPointerException on null protocols even when no delegate exists.
        Intrinsics.checkNotNullParameter(protocols, "protocols");
        SocketAdapter socketAdapter;
        synchronized (this) {
            if (delegate == null && socketAdapterFactory.matches(sslSocket)) {
                delegate = socketAdapterFactory.createAdapter(sslSocket);
            }
            socketAdapter = delegate;
        }
        if (socketAdapter != null) {
            socketAdapter.configureTls(sslSocket, hostname, protocols);
        }
    }

    @Override
    public final boolean isSupported() {
        return true;
    }
}
