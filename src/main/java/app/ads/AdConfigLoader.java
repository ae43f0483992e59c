/*
 * Loads the ad configuration, a JSON document parsed by Gson into AdConfigBean, and prefers a copy
 * saved as new_ad.json in the app's external files directory over the copy bundled as a raw
 * resource. The bundled text is read first on every call because every path can fall back to it.
 * When the saved file is missing, the bundled text is written there and parsed. When the saved
 * file is empty, or reading or parsing it throws, the bundled text is parsed instead. The
 * singleton also acts as a coroutine scope on the main dispatcher, backed by a supervisor job.
 */
package app.ads;

import com.dev.toolsmeta.aichatgpt.beans.ad.AdConfigBean;
import com.google.gson.Gson;

import app.context.AppHelpers;
import app.main.MediaIds;
import app.main.ServiceProvider;
import app.report.FileUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Objects;

import javax.net.ssl.TrustManager;

import kotlin.Lazy;
import kotlin.coroutines.CoroutineContext;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public final class AdConfigLoader implements CoroutineScope {

    public static final AdConfigLoader INSTANCE;

    public static final Lazy configApiLazy;
    /**
     * Supervisor job shared by every coroutine launched in this scope, so a failure in one child
     * does not cancel the others.
     */
    public static final CompletableJob job;
    public static final TrustManager[] trustManagers;

    static {
        AdConfigLoader adConfigLoader = new AdConfigLoader();
        INSTANCE = adConfigLoader;
        configApiLazy = LazyKt.lazy(new ServiceProvider(1));
        job = SupervisorKt.SupervisorJob(null);
        trustManagers = new TrustManager[]{new PlatformTrustManager()};

        LazyKt.lazy(new ServiceProvider(2));
        StringBuilder sb1 = new StringBuilder();
        StringBuilder sb2 = sb1.append(AppHelpers.getApp().getExternalFilesDir(null));
        newAdJsonPath = sb2.append(File.separator).append("new_ad.json").toString();
        simpleJsonPath = AppHelpers.getApp().getExternalFilesDir(null) + File.separator + "simple.json";
        Objects.toString(AppHelpers.getApp().getExternalFilesDir(null));
        LazyKt.lazy(new ServiceProvider(3));
    }

    public static final String newAdJsonPath;
    public static final String simpleJsonPath;

    public static AdConfigBean loadAdConfig() {
        File jsonPath = new File(newAdJsonPath);
        StringBuilder jsonBuilder = new StringBuilder();
        // Reads the bundled config line by line, and line breaks are dropped. JSON allows that
        // between tokens.
        InputStream iStream = AppHelpers.getApp().getResources().openRawResource(MediaIds.ad);
        Intrinsics.checkNotNullExpressionValue(iStream, "openRawResource(...)");
        try {
            BufferedReader br = new BufferedReader(new InputStreamReader(iStream, "UTF-8"));
            while (true) {
                String readLine = br.readLine();
                if (readLine == null) {
                    break;
                } else {
                    jsonBuilder.append(readLine);
                }
            }
            br.close();
            iStream.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e1) {
            e1.printStackTrace();
        }
        String jsonText = jsonBuilder.toString();
        Intrinsics.checkNotNullExpressionValue(jsonText, "toString(...)");
        try {
            // An existing saved file wins even when the raw resource differs, so a changed bundled
            // config does not replace a copy that is already saved.
            if (jsonPath.exists()) {
                String readFile = FileUtils.readFileToString(newAdJsonPath);
                // Fall back to the bundled config when the saved file is empty.
                String json = (readFile == null || readFile.length() == 0) ? jsonText : readFile;
                Object fromJson = new Gson().fromJson(json, AdConfigBean.class);
                Intrinsics.checkNotNullExpressionValue(fromJson, "fromJson(...)");
                return (AdConfigBean) fromJson;
            }
            // First run: save the bundled text so that later calls take the saved-file branch.
            FileUtils.writeStringToFile(jsonText, new File(newAdJsonPath));
            Object fromJson2 = new Gson().fromJson(jsonText, AdConfigBean.class);
            Intrinsics.checkNotNullExpressionValue(fromJson2, "fromJson(...)");
            return (AdConfigBean) fromJson2;
        } catch (Exception e) {
            Object fromJson3 = new Gson().fromJson(jsonText, AdConfigBean.class);
            Intrinsics.checkNotNullExpressionValue(fromJson3, "fromJson(...)");
            return (AdConfigBean) fromJson3;
        }
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        // Coroutines launched from INSTANCE run on the main thread and are all cancelled when job
        // is cancelled.
        return Dispatchers.getMain().plus(job);
    }

}
