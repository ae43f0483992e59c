/*
 * Holds a pinner, a handshake and an address for deferred use. Invoke passes address.i.d_3 and
 * handshake.a() to a() on the pinner's b and returns the resulting list.
 */
package connection

import a5.a_2
import a5.g_2
import a5.t_2
import java.security.cert.Certificate
import kotlin.jvm.functions.Function0

class CertificatePinnerLambda : Function0<List<Certificate>> {
    val pinner: g_2
    val handshake: t_2
    val address: a_2

    constructor(pinner: g_2, handshake: t_2, address: a_2) : super() {
        this.pinner = pinner
        this.handshake = handshake
        this.address = address
    }

    override fun invoke(): List<Certificate> {
        // b is read when invoke runs, and a null value throws NullPointerException.
        val cleaner = pinner.b!!
        val peerCertificates = handshake.a()
        return cleaner.a(
            address.i.d_3,
            peerCertificates,
        )
    }
}
