package app.tls;

import javax.net.ssl.SSLSocket;

/**
 * Platform-aware {@link SocketAdapter} factory.
 */
public interface SocketPlatform {

    /**
     * @return `true` if this platform can handle {@code sslSocket}
     */
    boolean matches(SSLSocket sslSocket);

    /**
     * @return platform-specific adapter for {@code sslSocket}.
     */
    SocketAdapter createAdapter(SSLSocket sslSocket);
}
