package connection

import a5.a_2
import a5.e
import a5.i0_2
import a5.j_2
import a5.r_2
import b5.b_2
import java.net.InetSocketAddress
import java.net.Proxy

/**
 * Selects routes to connect to an origin server.
 */
class RouteSelector(
    val address: a_2,
    val routeDatabase: j_2,
    val call: e,
    val eventListener: r_2,
) {
    /** State for negotiating the next proxy to use. */
    var proxies: List<Proxy> = emptyList()
    /**
     * Index into proxies of the next proxy to try.
     */
    var nextProxyIndex: Int = 0

    /** State for negotiating the next socket address to use. */
    var inetSocketAddresses: List<InetSocketAddress> = emptyList()

    /** State for negotiating failed routes */
    val postponedRoutes = mutableListOf<i0_2>()

    init {
        val proxy = address.g
        val url = address.i

        // Use the address's explicit proxy, else ask its proxy selector; fall back to a direct connection.
        proxies = if (proxy != null) {
            listOf(proxy)
        } else {
            val uri = url.g()
            // A URI without a host cannot be passed to the proxy selector, so a direct connection
            // is used.
            if (uri.host == null) {
                b_2.l(Proxy.NO_PROXY)
            } else {
                val proxiesOrNull = address.h.select(uri)

                // A null or empty selector result also falls back to a direct connection.
                if (proxiesOrNull.isNullOrEmpty()) {
                    b_2.l(Proxy.NO_PROXY)
                } else {
                    b_2.w(proxiesOrNull)
                }
            }
        }

        nextProxyIndex = 0
    }

    /**
     * Routes remain while untried proxies or postponed failed routes are left.
     */
    operator fun hasNext(): Boolean = nextProxyIndex < proxies.size || postponedRoutes.isNotEmpty()
    class Selection(
        /** The routes available in this selection. */
        val routes: List<i0_2>,
    ) {
        var nextRouteIndex = 0

        operator fun hasNext(): Boolean = nextRouteIndex < routes.size
    }
}
