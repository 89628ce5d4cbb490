package am.doit.dohome.strip.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * Helpers that hand the user over to the system.
 */
public class PlatformUtils {
    /**
     * Opens this app's page in the system settings, where denied permissions can be granted.
     */
    public static void openAppSetting(Context context) {
        final Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
