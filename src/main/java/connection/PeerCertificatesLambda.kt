/*
 * Returns the connection's handshake certificates, cast to X509Certificate when invoked.
 */
package connection

import java.security.cert.X509Certificate
import kotlin.jvm.functions.Function0

class PeerCertificatesLambda : Function0<List<X509Certificate>> {
    val connection: RealConnection

    constructor(connection: RealConnection) : super() {
        this.connection = connection
    }

    override fun invoke(): List<X509Certificate> {
        // The handshake is read at call time; a null value throws NullPointerException.
        val unverifiedHandshake = connection.handshake!!
        val certificates = unverifiedHandshake.a()
        // Any entry that is not an X509Certificate throws ClassCastException.
        return certificates.map {
            it as X509Certificate
        }
    }
}
