/*
 * Invoking it cancels the wrapped Retrofit call; the throwable is ignored.
 */
package retrofit

import retrofit2.Call

class AwaitCancelHandler(private val call: Call<*>) : Function1<Throwable?, Unit> {
    override fun invoke(throwable: Throwable?) {
        call.cancel()
    }
}
