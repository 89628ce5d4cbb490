/*
 * Activity result contract that opens RgbColorActivity with a starting color and hands back the
 * chosen one. parseResult returns the color only when the result code is OK and an intent is
 * present; otherwise it returns 0.
 */
package am.doit.dohome.strip.page.rgb;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RgbContract extends ActivityResultContract<Integer, Integer> {
    @NonNull
    @Override
    public Intent createIntent(@NonNull Context context, Integer input) {
        Intent intent = new Intent(context, RgbColorActivity.class);
        intent.putExtra(RgbColorActivity.EXTRA_VALUE, input);
        return intent;
    }

    @Override
    public Integer parseResult(int resultCode, @Nullable Intent intent) {
        int color = 0;
        if (resultCode == Activity.RESULT_OK && intent != null) {
            color = intent.getIntExtra(RgbColorActivity.EXTRA_VALUE, 0);
        }
        return color;
    }
}
