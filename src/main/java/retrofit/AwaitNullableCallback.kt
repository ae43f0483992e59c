/*
 * Completes a suspended coroutine from a Retrofit callback. A transport failure resumes with its
 * throwable, a non-2xx response with HttpException, and a 2xx response with its body.
 */
package retrofit

import kotlinx.coroutines.CancellableContinuation
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Same as AwaitCallback, except a 2xx response with a null body resumes with null.
 */
class AwaitNullableCallback(private val continuation: CancellableContinuation<Any?>) : Callback<Any?> {
    override fun onFailure(call: Call<Any?>, t: Throwable) {
        continuation.resumeWithException(t)
    }

    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
        if (response.isSuccessful) {
            // body() can be null on a 2xx response, and that null is handed on instead of thrown.
            continuation.resume(response.body())
        } else {
            continuation.resumeWithException(HttpException(response))
        }
    }
}
