package app.tls;

import javax.net.ssl.SSLSocket;

import platform.BouncyCastleAvailability;
import platform.ConscryptAvailability;

import org.conscrypt.Conscrypt;

/**
 * Selects {@link ConscryptSocketAdapter} for Conscrypt sockets.
 */
public final class ConscryptPlatform implements SocketPlatform {
    /**
     * @return `true` when {@code socket} is Conscrypt socket.
     */
    @Override
    public boolean matches(SSLSocket socket) {
        // The flag is read but its value is not used
        boolean available = BouncyCastleAvailability.available;
        // isConscrypt runs only after Conscrypt support is confirmed.
        return ConscryptAvailability.isSupported() && Conscrypt.isConscrypt(socket);
    }

    /**
     * Creates an adapter configured for Conscrypt sockets.
     *
     * @param socket the candidate socket
     * @return a Conscrypt-specific adapter
     */
    @Override
    public SocketAdapter createAdapter(SSLSocket socket) {
        // The socket is ignored, and each call creates a new adapter.
        return new ConscryptSocketAdapter();
    }
}
