package app.tls;

import java.util.List;

import javax.net.ssl.SSLSocket;

/**
 * isSupported reports on the device as a whole, while matches reports on one socket; an adapter is
 * used only where both hold.
 */
public interface SocketAdapter {

    /**
     * @return `true` if this adapter supports the given {@code sslSocket}
     */
    boolean matches(SSLSocket sslSocket);

    /**
     * Applies TLS configuration to {@code socket} with the desired protocols.
     *
     * @param socket   target TLS socket
     * @param hostname target host name
     * @param protocols application protocols to negotiate
     */
    void configureTls(SSLSocket socket, String hostname, List protocols);

    /**
     * @return negotiated protocol or `null` when no protocol was selected.
     */
    String getSelectedProtocol(SSLSocket socket);

    /**
     * @return `true` if adapter is usable on the current device
     */
    boolean isSupported();
}
