package api

import a5.v_2
import a5.z_2

import com.google.gson.Gson

import java.util.ArrayList
import java.util.Arrays
import java.util.Collections
import java.util.Objects
import java.util.concurrent.TimeUnit

import app.network.coroutine.c0_2
import app.network.coroutine.c_2
import app.network.coroutine.j_2
import app.network.coroutine.u_2
import app.network.coroutine.y_2

class ApiClient {

    companion object {
        /**
         * SYNCHRONIZED ensures concurrent callers share one ApiClient.
         */
        val instance: Lazy<ApiClient> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            ApiClient()
        }
    }

    val httpClient: z_2 = z_2(z_2().c().apply {
        c.add(n5.b_2().apply {
            // log request and response bodies
            b = 4
        })
    }.apply {
        // x, y and z are each set to 60 seconds, passed through b5.b_2.b.
        x = b5.b_2.b(60L, TimeUnit.SECONDS)
        y = b5.b_2.b(60L, TimeUnit.SECONDS)
        z = b5.b_2.b(60L, TimeUnit.SECONDS)
    })

    val retrofit: c0_2

    init {
        val platform = y_2.c
        val converterFactories = ArrayList<Any>()
        val callAdapterFactories = ArrayList<c_2.a_2>()
        val baseUrlBuilder = v_2.a_2()
        baseUrlBuilder.d(null, "https://saver.video/")
        val baseUrl = baseUrlBuilder.a()
        val pathSegments = baseUrl.f
        if ("" != pathSegments[pathSegments.size - 1]) {
            throw IllegalArgumentException("baseUrl must end in /: $baseUrl")
        }
        val client = httpClient
        Objects.requireNonNull(client, "client == null")
        val gson = Gson()
        converterFactories.add(s5.a_2(gson))
        val callbackExecutor = platform.a()
        val allCallAdapterFactories = ArrayList<c_2.a_2>(callAdapterFactories)
        val defaultCallAdapterFactory = j_2(callbackExecutor)
        // The default factory goes after any added factories. When platform.a is set, r5.f_2.a
        // comes before it.
        allCallAdapterFactories.addAll(
            if (platform.a) Arrays.asList<c_2.a_2>(r5.f_2.a, defaultCallAdapterFactory)
            else Collections.singletonList(defaultCallAdapterFactory)
        )
        // The capacity is the Gson factory count plus 1 for r5.a_2, plus 1 more when platform.a is
        // set. Here that gives 1 + 1 + 1 = 3.
        val allConverterFactories = ArrayList<Any>(converterFactories.size + 1 + (if (platform.a) 1 else 0))
        // List order is kept, so r5.a_2 precedes the Gson converter.
        allConverterFactories.add(r5.a_2())
        allConverterFactories.addAll(converterFactories)
        allConverterFactories.addAll(if (platform.a) Collections.singletonList(u_2.a) else Collections.emptyList())
        retrofit = c0_2(
            client,
            baseUrl,
            Collections.unmodifiableList(allConverterFactories) as List<Nothing>,
            Collections.unmodifiableList(allCallAdapterFactories),
            callbackExecutor,
        )
    }

}
