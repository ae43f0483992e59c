/*
 * Cancels the wrapped Retrofit call when invoked, ignoring the throwable.
 */
package retrofit

import retrofit2.Call

class AwaitResponseCancelHandler(private val call: Call<*>) : Function1<Throwable?, Unit> {
    override fun invoke(throwable: Throwable?) {
        call.cancel()
    }
}
