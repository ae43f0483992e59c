/*
 * Configures and reads ALPN on platform sockets through android.net.ssl.SSLSockets, which is used
 * only when running on Android at SDK 29 or later, as isSupported checks.
 */
package platform.android

import android.annotation.SuppressLint
import android.net.ssl.SSLSockets
import android.os.Build

import http.Protocol

import java.io.IOException

import javax.net.ssl.SSLSocket

import platform.Platform

@SuppressLint("NewApi")
internal class AndroidSocketAdapter : AlpnProvider {
    override fun isApplicable(socket: SSLSocket) = SSLSockets.isSupportedSocket(socket)

    @SuppressLint("NewApi")
    override fun selectProtocol(socket: SSLSocket): String? {
        val applicationProtocol = socket.applicationProtocol
        // An empty negotiated protocol is reported as null, the same as no negotiation.
        return if (applicationProtocol == null || applicationProtocol == "") null else applicationProtocol
    }

    @SuppressLint("NewApi")
    override fun configureProtocols(socket: SSLSocket, protocol: String?, alpnProtocols: List<Protocol>) {
        try {
            SSLSockets.setUseSessionTickets(socket, true)
            val sslParameters = socket.sslParameters

            val names = Platform.alpn2Names(alpnProtocols).toTypedArray()
            sslParameters.applicationProtocols = names
            socket.sslParameters = sslParameters
        } catch (iae: IllegalArgumentException) {
            throw IOException("Android internal error", iae)
        }
    }

    override fun isSupported(): Boolean =
        Platform.isAndroid && Build.VERSION.SDK_INT >= 29
}
