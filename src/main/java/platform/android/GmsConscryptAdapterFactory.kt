/*
 * Matches sockets whose class lives under the gms Conscrypt package and builds an
 * OpenSSLSocketAdapter for the OpenSSLSocketImpl class found among their superclasses.
 */
package platform.android

import javax.net.ssl.SSLSocket

internal class GmsConscryptAdapterFactory : DelegatingAlpnProvider.ProviderFactory {
    val packageName = "com.google.android.gms.org.conscrypt"

    override fun isApplicable(socket: SSLSocket): Boolean {
        // The trailing dot stops a class in a package that merely shares this prefix from
        // matching.
        return socket.javaClass.name.startsWith("$packageName.", false)
    }

    override fun createProvider(socket: SSLSocket): AlpnProvider {
        var socketClass: Class<*> = socket.javaClass
        val concreteClass = socketClass

        // Walks up from the concrete class, matching by simple name. Reaching the top of the
        // hierarchy without a match throws AssertionError naming the concrete class.
        while (socketClass.simpleName != "OpenSSLSocketImpl") {
            socketClass = socketClass.superclass
                ?: throw AssertionError("No OpenSSLSocketImpl superclass of socket of type $concreteClass")
        }

        return OpenSSLSocketAdapter(socketClass)
    }
}
