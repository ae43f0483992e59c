/*
 * Marker interface for ad event callbacks that adds nothing to BaseListener.
 */
package app.ads;

import app.base.BaseListener;

public interface AdEventListener extends BaseListener {
}
