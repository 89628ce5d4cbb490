/*
 * Runs at app startup through AndroidX App Startup and calls the init of SpUtils, StripManager,
 * ApiHelper, MusicPlayer and AppDatabase in that order, each with the startup context.
 */
package am.doit.dohome.strip;

import am.doit.dohome.strip.service.StripManager;
import am.doit.dohome.strip.util.SpUtils;

import android.content.Context;

import androidx.annotation.NonNull;

import com.ralvador.net.ApiHelper;
import com.ralvador.player.MusicPlayer;
import com.garritia.train.data.AppDatabase;

import java.util.Collections;
import java.util.List;

public class Initializer implements androidx.startup.Initializer<Void> {

    @NonNull
    @Override
    public Void create(@NonNull Context context) {
        SpUtils.init(context);
        StripManager.init(context);
        // The version server's address; the setting strip.api.url points it elsewhere.
        ApiHelper.init(context, System.getProperty("strip.api.url", "https://vendor-api.example/"));
        MusicPlayer.init(context);
        AppDatabase.init(context);
        // The component type is Void, so nothing is handed on to dependents.
        return null;
    }

    @NonNull
    @Override
    public List<Class<? extends androidx.startup.Initializer<?>>> dependencies() {
        // An empty list lets App Startup run this without first running any other initializer.
        return Collections.emptyList();
    }
}
