package app.tls;

import javax.net.ssl.SSLSocket;

import platform.ProviderChecks;

import org.bouncycastle.jsse.BCSSLSocket;

/**
 * Socket platform for {@link BCSSLSocket}.
 */
public final class BouncyCastlePlatform implements SocketPlatform {
    /**
     * @return `true` when BouncyCastle is available and {@code socket} is a BouncyCastle socket.
     */
    @Override
    public boolean matches(SSLSocket socket) {
        // Availability is checked before the instanceof test, which refers to the BouncyCastle
        // socket class.
        return ProviderChecks.availability.isAvailable() && socket instanceof BCSSLSocket;
    }

    /**
     * Creates an adapter for BouncyCastle sockets.
     *
     * @param socket the candidate socket
     * @return a BouncyCastle specific adapter
     */
    @Override
    public SocketAdapter createAdapter(SSLSocket socket) {
        // The socket is ignored, and each call returns a new adapter.
        return new BouncyCastleSocketAdapter();
    }
}
