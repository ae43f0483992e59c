/*
 * Holds a single EasyAdapter in a final field set once at construction.
 */
package adapter;

import com.lxj.easyadapter.EasyAdapter;

public final class AdapterRef {

    public final EasyAdapter adapter;

    public AdapterRef(EasyAdapter adapter) {
        this.adapter = adapter;
    }
}
