package am.doit.dohome.strip.page;

import am.doit.dohome.strip.BuildConfig;
import am.doit.dohome.strip.R;
import am.doit.dohome.strip.databinding.ActivityAboutBinding;
import am.doit.dohome.strip.page.base.BaseActivity;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.Lifecycle;

import autodispose2.AutoDispose;
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;

import com.jakewharton.rxbinding4.view.RxView;
import com.ralvador.net.ApiHelper;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

/**
 * App name and version, and the check against the version server.
 */
public class AboutActivity extends BaseActivity<ActivityAboutBinding> {

    @Override
    protected ActivityAboutBinding getViewBinding(LayoutInflater inflater) {
        return ActivityAboutBinding.inflate(inflater);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolbarTitle(R.string.title_about);
        vb.labelAppName.setText(R.string.app_name);
        vb.sivAppVersion.setContent(BuildConfig.VERSION_NAME);
        compositeDisposable.add(RxView.clicks(vb.sivCheckUpdate)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(unit -> checkUpdate()));
    }

    private void checkUpdate() {
        // The request runs on the IO threads; a failure only shows a message.
        compositeDisposable.add(ApiHelper.getVersion()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(version -> vb.sivCheckUpdate.setContent(getString(
                                version.getVersionCode() > BuildConfig.VERSION_CODE ? R.string.update_newer : R.string.update_latest,
                                version.getVersionName())),
                        error -> showToast(R.string.update_failed)));
    }
}
