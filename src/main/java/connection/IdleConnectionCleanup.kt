package connection

import b5.b_2
import d5.a_2

/**
 * Background task that checks for and closes idle connections.
 *
 * @param name Task name.
 * @param pool Connection pool.
 */
class IdleConnectionCleanup(
    val pool: RealConnectionPool,
    name: String
) : a_2(name, true) {
    /**
     * Returns nanoseconds until the next run: 0 to run again at once after an eviction, -1 when
     * the pool holds no connections.
     */
    override fun a(): Long {
        val nowNs = System.nanoTime()

        var longestIdleDurationNs = Long.MIN_VALUE
        var longestIdleConnection: RealConnection? = null
        var evictedIdleConnectionCount = 0
        var inUseConnectionCount = 0

        pool.connections.forEach {
            synchronized(it) {
                // Any remaining allocation counts the connection as in use; only unallocated ones
                // compete for eviction.
                if (pool.pruneAndGetAllocationCount(it, nowNs) > 0) {
                    inUseConnectionCount++
                } else {
                    evictedIdleConnectionCount++
                    // We've found a candidate connection to close.
                    val idleDurationNs = nowNs - it.idleAtNs
                    if (idleDurationNs > longestIdleDurationNs) {
                        longestIdleDurationNs = idleDurationNs
                        longestIdleConnection = it
                    }
                }
            }
        }

        return when {
            // We've chosen a connection to evict.
            longestIdleDurationNs >= pool.keepAliveDurationNs
                || evictedIdleConnectionCount > pool.maxIdleConnections -> {
                // We've found a connection to evict. Remove it from the list, then close it below (outside
                // of the synchronized block).
                val connection = longestIdleConnection!!
                synchronized(connection) {
                    if (connection.allocations.isNotEmpty()) return 0L // No longer idle.
                    // A changed idleAtNs means the connection was used and released after the
                    // scan, so it is kept.
                    if (connection.idleAtNs + longestIdleDurationNs != nowNs) return 0L // No longer idle.
                    connection.noNewExchanges = true
                    pool.connections.remove(connection)
                }

                // The socket is closed outside the lock so closing never blocks other threads.
                b_2.e(connection.socket!!)
                if (pool.connections.isEmpty()) pool.cleanupQueue.a()
                0L // Clean up again immediately.
            }

            // A connection will be ready to evict soon.
            evictedIdleConnectionCount > 0 -> {
                // With a 5 min keep-alive and 2 min of idle time, the next run comes in 3 min.
                pool.keepAliveDurationNs - longestIdleDurationNs
            }

            // All connections are in use.
            inUseConnectionCount > 0 -> pool.keepAliveDurationNs

            // No connections, idle or in use.
            else -> -1L
        }
    }

}
