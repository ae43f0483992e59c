package app.tls;

/**
 * {@link OpenSslSocketAdapter} built from the first of three classes; the other two are not used.
 */
public final class LegacyOpenSslSocketAdapter extends OpenSslSocketAdapter {
    public LegacyOpenSslSocketAdapter(Class<?> sslSocketClass, Class<?> sslParametersClass, Class<?> unused) {
        // No overrides follow, so it behaves as an OpenSslSocketAdapter built from sslSocketClass.
        super(sslSocketClass);

    }
}
