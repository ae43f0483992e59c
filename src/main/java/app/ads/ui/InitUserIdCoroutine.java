package app.ads.ui;

import com.dev.toolsmeta.aichatgpt.ui.SplashActivity;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import java.util.UUID;

/**
 * Makes sure "key_user_id" holds a value. An existing non-empty id is kept. Otherwise the
 * advertising id is stored, or a random UUID when that id is empty.
 */
public final class InitUserIdCoroutine extends f3.h_2 implements l3.p_2 {

    public final SplashActivity activity;

    public InitUserIdCoroutine(SplashActivity splashActivity, d3.f_2 continuation) {
        super(2, continuation);
        this.activity = splashActivity;
    }

    @Override
    public final d3.f_2 create(Object obj, d3.f_2 continuation) {
        return new InitUserIdCoroutine(activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((InitUserIdCoroutine) create((t3.z_2) scope, (d3.f_2) continuation)).invokeSuspend(z2.k_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        e3.a coroutineSingletons = e3.a.COROUTINE_SUSPENDED;
        com.bumptech.glide.e_2.R(obj);
        int i = SplashActivity.zeroValue;
        SplashActivity splashActivity = activity;

        splashActivity.getClass();
        try {
            String savedId = com.blankj.utilcode.util.g_2.b().a.getString("key_user_id", "");
            // No user id yet: use the advertising id, or a random UUID when there is none
            if (savedId == null || savedId.length() == 0) {
                // getAdvertisingIdInfo can throw, for example when Play services are unavailable.
                // Any exception here lands in the catch, which stores a random UUID instead.
                AdvertisingIdClient.Info advertisingIdInfo = AdvertisingIdClient.getAdvertisingIdInfo(splashActivity);
                com.bumptech.glide.d.o(advertisingIdInfo, "getAdvertisingIdInfo(...)");
                String uuid = advertisingIdInfo.getId();
                if (uuid == null || uuid.length() == 0) {
                    uuid = UUID.randomUUID().toString();
                } else {
                    com.bumptech.glide.c.n("gaid " + advertisingIdInfo.getId());
                    uuid = advertisingIdInfo.getId();
                }
                com.blankj.utilcode.util.g_2.b().a.edit().putString("key_user_id", uuid).apply();
                return z2.k_2.a;
            }
        } catch (Exception e) {
            // This also runs if reading the saved id threw, so the stored id is overwritten with a
            // fresh UUID.
            String string = UUID.randomUUID().toString();
            com.bumptech.glide.d.o(string, "toString(...)");
            com.blankj.utilcode.util.g_2.b().a.edit().putString("key_user_id", string).apply();
        }
        return z2.k_2.a;
    }
}
