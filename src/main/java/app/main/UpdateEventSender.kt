package app.main

import com.bumptech.glide.e_2
import org.simple.eventbus.EventBus
import t3.i0_2
import t3.z_2

/**
 * Runs [PrefetchCoroutine] on the `i0_2.b` dispatcher, then posts the "event_update_simple" event.
 */
val sendUpdateEvent: suspend z_2.() -> Unit = {
    e_2.T(i0_2.b, PrefetchCoroutine(null))
    EventBus.getDefault().post("", "event_update_simple")
}
