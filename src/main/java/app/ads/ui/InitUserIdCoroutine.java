/*
 * Makes sure a user id is stored under key_user_id in SPUtils preferences, creating it on first
 * run. An existing non-empty value is left untouched. Otherwise the id comes from the advertising
 * id service, and a random UUID is used when that id is unusable or the lookup throws.
 */
package app.ads.ui;

import kotlin.ResultKt;
import com.blankj.utilcode.util.SPUtils;
import com.dev.toolsmeta.aichatgpt.ui.SplashActivity;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import java.util.UUID;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;
import app.logging.Logger;

public final class InitUserIdCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final SplashActivity activity;

    public InitUserIdCoroutine(SplashActivity splashActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = splashActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new InitUserIdCoroutine(activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((InitUserIdCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        int i = SplashActivity.zeroValue;
        SplashActivity splashActivity = activity;

        splashActivity.getClass();
        try {
            // A missing key reads as the empty default, so a first run and a stored empty string
            // both lead to a new id.
            String savedId = SPUtils.getInstance().getString("key_user_id", "");
            // No user id yet: use the advertising id, or a random UUID when there is none
            if (savedId == null || savedId.length() == 0) {
                // getAdvertisingIdInfo blocks while it talks to Google Play services and throws
                // when called on the main thread. This coroutine has to run off the main thread
                // for the lookup to succeed; otherwise the catch below stores a random UUID.
                AdvertisingIdClient.Info advertisingIdInfo = AdvertisingIdClient.getAdvertisingIdInfo(splashActivity);
                Intrinsics.checkNotNullExpressionValue(advertisingIdInfo, "getAdvertisingIdInfo(...)");
                String uuid = advertisingIdInfo.getId();
                // An opted-out user's advertising id is all zeros, shared by every such user.
                if (uuid == null || uuid.length() == 0 || uuid.equals("00000000-0000-0000-0000-000000000000")) {
                    uuid = UUID.randomUUID().toString();
                } else {
                    Logger.log("gaid " + advertisingIdInfo.getId());
                    uuid = advertisingIdInfo.getId();
                }
                SPUtils.getInstance().put("key_user_id", uuid);
                return Unit.INSTANCE;
            }
        } catch (Exception e) {
            // Any exception, such as Play services being unavailable, stores a fresh random UUID.
            // A later run then finds that value and keeps it.
            String string = UUID.randomUUID().toString();
            Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
            SPUtils.getInstance().put("key_user_id", string);
        }
        return Unit.INSTANCE;
    }
}
