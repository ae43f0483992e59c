package r5

import retrofit2.Call

/**
 * Cancellation handler that cancels the Retrofit call whatever throwable is passed, including
 * null.
 */
class m_2(private val call: Call<*>) : Function1<Throwable?, Unit> {
    override fun invoke(throwable: Throwable?) {
        call.cancel()
    }
}
