package app.tls;

import javax.net.ssl.SSLSocket;

import com.bumptech.glide.d;

import strings.StringUtils;
import kotlin.jvm.internal.Intrinsics;

/**
 * Selects OpenSSL socket adapter if google play services `org.conscrypt` package is used
 */
public final class GmsConscryptPlatform implements SocketPlatform {
    public final String gmsConscryptPackage = "com.google.android.gms.org.conscrypt";

    @Override
    public boolean matches(SSLSocket socket) {
        // Matching uses only the socket's runtime class name, so no Play Services class has to be
        // loaded for this check.
        return StringUtils.startsWith(socket.getClass().getName(), d.d0(".", gmsConscryptPackage), false);
    }

    @Override
    public SocketAdapter createAdapter(SSLSocket socket) {
        Class<?> clazz;
        Class<?> socketClass = clazz = socket.getClass();

        // Walks up the hierarchy until the OpenSSLSocketImpl class is found
        while (!Intrinsics.areEqual(clazz.getSimpleName(), "OpenSSLSocketImpl")) {
            clazz = clazz.getSuperclass();
            if (clazz == null)
                throw new AssertionError(d.d0(socketClass, "No OpenSSLSocketImpl superclass of socket of type "));
        }

        return new OpenSslSocketAdapter(clazz);
    }
}
