/*
 * Builds a UriModelLoader whose variant follows loaderType. It also holds static helpers that load
 * a class by name and create it through its no-argument constructor. Each failure is turned into
 * an unchecked exception that names the class in its message.
 */
package app.loader;

import android.content.Context;

import java.lang.reflect.InvocationTargetException;

public final class UriLoaderFactory implements ModelLoaderFactory {
    public final int loaderType;
    public final Context context;

    public UriLoaderFactory(Context context, int type) {
        this.loaderType = type;
        this.context = context;
    }

    public static void instantiateGlideModule(String className) {
        try {
            Class<?> cls = Class.forName(className);
            Object obj;
            try {
                // Each reflective failure goes to throwInstantiationError, which always throws;
                // the throw null after it is never reached and only ends the branch for the
                // compiler.
                obj = cls.getDeclaredConstructor().newInstance();

            } catch (InstantiationException e) {
                throwInstantiationError(cls, e);
                throw null;
            } catch (IllegalAccessException e) {
                throwInstantiationError(cls, e);
                throw null;
            } catch (NoSuchMethodException e) {
                throwInstantiationError(cls, e);
                throw null;
            } catch (InvocationTargetException e) {
                throwInstantiationError(cls, e);
                throw null;
            }
            throw new RuntimeException("Expected instanceof GlideModule, but found: " + obj);
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException("Unable to find GlideModule implementation", e);
        }
    }

    public static void throwInstantiationError(Class cls, ReflectiveOperationException reflectiveOperationException) {
        throw new RuntimeException("Unable to instantiate GlideModule implementation for " + cls, reflectiveOperationException);
    }

    @Override
    public final ModelLoader build(ModelRegistry registry) {
        // Types 0 and 1 map to variants 0 and 1; any other value, such as 5 or -1, gives variant
        // 2.
        switch (loaderType) {
            case 0:
                return new UriModelLoader(context, 0);
            case 1:
                return new UriModelLoader(context, 1);
            default:
                return new UriModelLoader(context, 2);
        }
    }
}
