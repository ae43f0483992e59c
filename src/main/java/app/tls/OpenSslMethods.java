/*
 * Immutable holder that passes three java.lang.reflect.Method handles around together; the
 * constructor only assigns each argument to its field.
 */
package app.tls;

import java.lang.reflect.Method;

/**
 * Holds three reflected methods.
 */
public final class OpenSslMethods {
    public final Method setUseSessionTicketsMethod;
    public final Method setHostnameMethod;
    public final Method getAlpnSelectedProtocolMethod;

    public OpenSslMethods(
            Method setUseSessionTicketsMethod,
            Method setHostnameMethod,
            Method getAlpnSelectedProtocolMethod) {
        this.setUseSessionTicketsMethod = setUseSessionTicketsMethod;
        this.setHostnameMethod = setHostnameMethod;
        this.getAlpnSelectedProtocolMethod = getAlpnSelectedProtocolMethod;
    }
}
