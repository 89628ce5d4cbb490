/*
 * Activity result contract that opens the system location-source settings screen and takes no
 * input.
 */
package am.doit.dohome.strip.contract;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class GpsContract extends ActivityResultContract<Void, Boolean> {

    @NonNull
    @Override
    public Intent createIntent(@NonNull Context context, Void unused) {
        return new Intent(
                Settings.ACTION_LOCATION_SOURCE_SETTINGS
        );
    }

    @Override
    public Boolean parseResult(int resultCode, @Nullable Intent intent) {
        // Ignores the result code and intent, so this result never reports location being turned
        // on.
        return false;
    }
}
