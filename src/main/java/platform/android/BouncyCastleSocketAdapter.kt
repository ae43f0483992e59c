/*
 * Gives ALPN delegation access to BouncyCastle JSSE sockets. The companion factory accepts a
 * socket only on the BouncyCastle desktop platform and only when the socket is a BCSSLSocket. The
 * adapter then reads and writes application protocols through BCSSLParameters.
 */
package platform.android

import http.Protocol

import javax.net.ssl.SSLSocket

import org.bouncycastle.jsse.BCSSLParameters
import org.bouncycastle.jsse.BCSSLSocket

import platform.BouncyCastlePlatform
import platform.Platform

internal class BouncyCastleSocketAdapter : AlpnProvider {
    override fun isApplicable(socket: SSLSocket) = socket is BCSSLSocket

    override fun selectProtocol(socket: SSLSocket): String? {
        val applicationProtocol = (socket as BCSSLSocket).applicationProtocol
        // An empty negotiated protocol becomes null, the same as none.
        return if (applicationProtocol == null || applicationProtocol == "") null else applicationProtocol
    }

    override fun configureProtocols(socket: SSLSocket, protocol: String?, alpnProtocols: List<Protocol>) {
        // Other socket types are left untouched, and the cast below depends on this guard.
        if (!isApplicable(socket)) return
        socket as BCSSLSocket
        // The parameters are changed and then assigned back so the socket receives the new
        // protocol names.
        val parameters: BCSSLParameters = socket.parameters
        val names = Platform.alpn2Names(alpnProtocols).toTypedArray()
        parameters.applicationProtocols = names
        socket.parameters = parameters
    }

    override fun isSupported(): Boolean =
        BouncyCastlePlatform.isDesktop

    companion object {
        internal val factory = object : DelegatingAlpnProvider.ProviderFactory {
            override fun isApplicable(socket: SSLSocket): Boolean {
                return BouncyCastlePlatform.isDesktop && socket is BCSSLSocket
            }

            override fun createProvider(socket: SSLSocket): AlpnProvider {
                return BouncyCastleSocketAdapter()
            }
        }
    }
}
