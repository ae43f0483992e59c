package platform.android

import a5.a0_2
import javax.net.ssl.SSLSocket

/**
 * Interface for platform-specific ALPN (Application-Layer Protocol Negotiation) support.
 */
interface AlpnProvider {
    /**
     * Returns whether this provider is applicable for the given socket.
     *
     * @param sslSocket The socket to check
     * @return True if this provider can handle the given socket
     */
    fun isApplicable(sslSocket: SSLSocket): Boolean

    /**
     * Selects the protocol to use for the given socket.
     *
     * @param sslSocket The socket to select protocol for
     * @return The selected protocol, or null if none selected
     */
    fun selectProtocol(sslSocket: SSLSocket): String?

    /**
     * Configures the protocols for the given socket.
     *
     * @param sslSocket The socket to configure
     * @param hostname The hostname to use
     * @param protocols The protocols to configure
     */
    fun configureProtocols(sslSocket: SSLSocket, hostname: String?, protocols: List<@JvmWildcard a0_2>)

    /**
     * Checks if the current platform supports ALPN.
     *
     * @return True if the platform supports ALPN
     */
    @Suppress("unused")
    fun isSupported(): Boolean
}
