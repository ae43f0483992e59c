/*
 * Stores request headers as a read-only map from each key to a list of HeaderValue. The first
 * getHeaders call flattens it into a map from key to one string, and later calls reuse that
 * result. Equality, hash and toString use only the source map, never the flattened one.
 */
package app.loader;

import android.text.TextUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class LazyHeaders implements Headers {
    public final Map headers;
    public volatile Map cachedHeaders;

    public LazyHeaders(Map map) {
        // This read-only view still reflects later changes the caller makes to map, since it is
        // not a copy.
        this.headers = Collections.unmodifiableMap(map);
    }

    @Override
    public final Map getHeaders() {
        // Double-checked locking. The volatile field lets the unlocked first check see a fully
        // built map, and the second check inside the lock stops two threads from both building it.
        if (cachedHeaders == null) {
            synchronized (this) {
                if (cachedHeaders == null) {
                    cachedHeaders = Collections.unmodifiableMap(buildHeaders());
                }
            }
        }
        return cachedHeaders;
    }

    // Joins the non-empty values of each header with commas.
    public final HashMap buildHeaders() {
        HashMap map = new HashMap();

        for (Map.Entry entry : (Set<Map.Entry>) this.headers.entrySet()) {
            List headerValues = (List) entry.getValue();
            StringBuilder sb = new StringBuilder();
            int n = headerValues.size();
            for (int k =0; k< n; k++) {
                String value = ((HeaderValue) headerValues.get(k)).value;

                if (!TextUtils.isEmpty(value)) {
                    sb.append(value);

                    // Example: values a, empty, b give a,b. If every value of a header is empty,
                    // the header is left out of the result.
                    if (k != headerValues.size() - 1) {
                        sb.append(',');
                    }
                }
            }
            String finalValue = sb.toString();
            if (!TextUtils.isEmpty(finalValue)) {
                map.put(entry.getKey(), finalValue);
            }
        }
        return map;
    }

    public final boolean equals(Object o) {
        if (o instanceof LazyHeaders) {
            LazyHeaders other = (LazyHeaders) o;
            return this.headers.equals(other.headers);
        }
        return false;
    }

    public final int hashCode() {
        return this.headers.hashCode();
    }

    public final String toString() {
        return "LazyHeaders{headers=" + this.headers + "}";
    }

}
