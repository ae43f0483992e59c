/*
 * Handles ALPN for Conscrypt sockets through Conscrypt's static helpers. The companion factory
 * creates an adapter only when Conscrypt is enabled on the platform and the socket is a Conscrypt
 * socket.
 */
package platform.android

import http.Protocol

import javax.net.ssl.SSLSocket

import org.conscrypt.Conscrypt

import platform.ConscryptPlatform
import platform.Platform

internal class ConscryptSocketAdapter : AlpnProvider {
    override fun isApplicable(socket: SSLSocket) = Conscrypt.isConscrypt(socket)
    /**
     * A non-Conscrypt socket gives null instead of reaching the Conscrypt call.
     */
    override fun selectProtocol(socket: SSLSocket): String? =
        if (isApplicable(socket)) Conscrypt.getApplicationProtocol(socket) else null

    override fun configureProtocols(socket: SSLSocket, protocol: String?, alpnProtocols: List<Protocol>) {
        if (!isApplicable(socket)) return
        // Session tickets are switched on before the ALPN names are set; a non-Conscrypt socket
        // returns above with nothing changed.
        Conscrypt.setUseSessionTickets(socket, true)
        val names = Platform.alpn2Names(alpnProtocols).toTypedArray()
        Conscrypt.setApplicationProtocols(socket, names)
    }

    override fun isSupported(): Boolean =
        ConscryptPlatform.isConscryptEnabled

    companion object {
        internal val factory = object : DelegatingAlpnProvider.ProviderFactory {
            override fun isApplicable(socket: SSLSocket): Boolean {
                return ConscryptPlatform.isConscryptEnabled && Conscrypt.isConscrypt(socket)
            }

            override fun createProvider(socket: SSLSocket): AlpnProvider {
                return ConscryptSocketAdapter()
            }
        }
    }
}
