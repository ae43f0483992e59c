package retrofit

import retrofit2.Call

/**
 * 取消请求句柄
 */
class AwaitNullableCancelHandler(private val call: Call<*>) : Function1<Throwable?, Unit> {
    /**
     * Ignores the possibly null throwable and always cancels the call.
     */
    override fun invoke(throwable: Throwable?) {
        call.cancel()
    }
}
