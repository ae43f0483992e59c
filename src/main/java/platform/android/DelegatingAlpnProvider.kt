package platform.android

import a5.a0_2
import javax.net.ssl.SSLSocket

/**
 * A delegating ALPN provider that lazily initializes the actual provider
 * based on the applicable provider factory.
 */
class DelegatingAlpnProvider(
    val alpnProviderFactory: ProviderFactory
) : AlpnProvider {
    
    /**
     * Created at most once, by the first select or configure call whose socket the factory
     * accepts, then reused for every later socket.
     */
    var delegate: AlpnProvider? = null
    
    override fun isApplicable(sslSocket: SSLSocket): Boolean = 
        alpnProviderFactory.isApplicable(sslSocket)
        
    /**
     * The check and creation run under this instance's lock, so concurrent callers create one
     * delegate. The delegate call runs outside the lock. Returns null while no socket has been
     * accepted.
     */
    override fun selectProtocol(sslSocket: SSLSocket): String? = 
        synchronized(this) {
            if (delegate == null && alpnProviderFactory.isApplicable(sslSocket)) {
                delegate = alpnProviderFactory.createProvider(sslSocket)
            }
            delegate
        }?.selectProtocol(sslSocket)
        
    override fun configureProtocols(
        sslSocket: SSLSocket,
        hostname: String?,
        protocols: List<@JvmWildcard a0_2>
    ) {
        synchronized(this) {
            if (delegate == null && alpnProviderFactory.isApplicable(sslSocket)) {
                delegate = alpnProviderFactory.createProvider(sslSocket)
            }
            delegate
        }?.configureProtocols(sslSocket, hostname, protocols)
    }

    /**
     * Always true, whatever the factory accepts.
     */
    override fun isSupported(): Boolean = true
    
    /**
     * Factory interface for creating ALPN providers.
     */
    interface ProviderFactory {
        /**
         * Checks if this factory can create a provider for the given socket.
         *
         * @param sslSocket The socket to check
         * @return True if this factory can create a provider for the given socket
         */
        fun isApplicable(sslSocket: SSLSocket): Boolean
        
        /**
         * Creates a provider for the given socket.
         *
         * @param sslSocket The socket to create a provider for
         * @return A new ALPN provider
         */
        fun createProvider(sslSocket: SSLSocket): AlpnProvider
    }
}
