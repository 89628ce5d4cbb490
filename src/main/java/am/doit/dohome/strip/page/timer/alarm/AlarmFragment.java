/*
 * Shows the stored alarms in a list and keeps storage and the strip in step with edits. The list
 * is filled from the DataSource alarm stream; the add button and row clicks open
 * SelectTimeFragment, which reports back through the activity-scoped SelectAlarmViewModel. Each
 * report, and each switch toggle in a row, changes the adapter's list in place and passes it to
 * handleAlarm. That method rewrites storage on a background thread, then sends the list to
 * StripManager on the main thread. alarmFormatContent turns an alarm's repeat days into display
 * text and is also used by the edit sheet.
 */
package am.doit.dohome.strip.page.timer.alarm;

import am.doit.dohome.strip.R;
import am.doit.dohome.strip.databinding.FragmentAlarmBinding;
import am.doit.dohome.strip.page.base.BaseFragment;
import am.doit.dohome.strip.service.StripManager;
import am.doit.dohome.strip.viewmodel.SelectAlarmViewModel;
import am.doit.dohome.strip.widget.RecycleViewDivider;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcel;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;

import autodispose2.AutoDispose;
import autodispose2.androidx.lifecycle.AndroidLifecycleScopeProvider;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jakewharton.rxbinding4.view.RxView;
import com.garritia.train.data.DataSource;
import com.garritia.train.data.alarm.Alarm;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class AlarmFragment extends BaseFragment<FragmentAlarmBinding> {

    private static final String TAG = "fg.alarm";

    /**
     * Created with the fragment, so it outlives each view; its data list is what handleAlarm
     * saves.
     */
    private final Adapter adapter = new Adapter();


    @Override
    protected FragmentAlarmBinding getViewBinding(LayoutInflater inflater, @Nullable ViewGroup container) {
        return FragmentAlarmBinding.inflate(inflater, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Only the first tap in each 500 ms window opens the sheet, so a double tap does not open
        // two add sheets.
        compositeDisposable.add(RxView.clicks(vb.btnAdd)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(unit -> {
                    // A null alarm makes the sheet start a new alarm at the current time.
                    SelectTimeFragment.newInstance(null).show(getChildFragmentManager(), "alarm_add");
                }));

        vb.rlv.setLayoutManager(new LinearLayoutManager(requireContext()));
        vb.rlv.addItemDecoration(new RecycleViewDivider(requireContext(), LinearLayoutManager.VERTICAL, 1, Color.parseColor("#959595")));
        vb.rlv.setHasFixedSize(true);
        vb.rlv.setAdapter(adapter);
        // Fires for the switch registered in the Adapter constructor: flips the enabled flag and
        // saves the whole list.
        adapter.setOnItemChildClickListener((baseQuickAdapter, view1, i) -> {
            adapter.getItem(i).setEnable(!adapter.getItem(i).isEnable());
            handleAlarm(adapter.getData());
        });
        adapter.setOnItemClickListener((baseQuickAdapter, view1, i) -> {
            // The sheet edits a copy, so a cancelled edit leaves the listed alarm as it was.
            Parcel parcel = Parcel.obtain();
            adapter.getItem(i).writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            Alarm alarm = Alarm.CREATOR.createFromParcel(parcel);
            parcel.recycle();
            // EDIT state makes the sheet show its delete button and makes the result replace the
            // row instead of being appended.
            alarm.setState(Alarm.STATE.EDIT);
            SelectTimeFragment.newInstance(alarm).show(getChildFragmentManager(), "alarm_edit");
        });

        SelectAlarmViewModel model = getActivityViewModel(SelectAlarmViewModel.class);
        // Results from the sheet arrive here. A normal-state alarm is new and is appended; an
        // edited or deleted one replaces the entry found by Alarm's equals. A deleted alarm stays
        // in the list, but handleAlarm skips it on insert, so it leaves storage. When no match is
        // found nothing is replaced, yet the list is still saved.
        model.alarmChanged.observe(getViewLifecycleOwner(), alarm -> {
            if (alarm == null) return;

            List<Alarm> data = adapter.getData();
            if (alarm.isNormalState()) {
                data.add(alarm);
            } else {
                int index = data.indexOf(alarm);
                if (index >= 0)
                    data.set(index, alarm);
            }
            handleAlarm(data);
        });

        compositeDisposable.add(DataSource.alarmDS().observeList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(alarms -> {
                    // The stored list replaces the adapter data; the add button hides at six
                    // alarms, e.g. with 5 it shows and at 6 it is gone.
                    adapter.setNewInstance(alarms);
                    vb.btnAdd.setVisibility(alarms.size() < 6 ? View.VISIBLE : View.GONE);
                }, throwable -> {
                    Log.e(TAG, throwable.toString());
                }));
    }

    /**
     * Rewrites storage to match the list: clear everything, then insert each alarm not marked for
     * deletion, on a single background thread.
     */
    private void handleAlarm(List<Alarm> alarms) {
        // The save gets a list of its own, and saves run one at a time.
        final List<Alarm> list = new ArrayList<>(alarms);
        // Clearing first and then inserting means storage ends up holding exactly the list minus
        // the alarms in delete state.
        compositeDisposable.add(Observable.create(emitter -> {
            DataSource.alarmDS().clear();
            for (Alarm alarm : list) {
                if (!alarm.isDeleteState()) {
                    DataSource.alarmDS().insert(alarm);
                }
            }
            // The emitted list still includes alarms in delete state, so StripManager receives
            // them too.
            emitter.onNext(list);
            emitter.onComplete();
        })
                .subscribeOn(Schedulers.single())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(() -> {
                    Log.v(TAG, "111111");
                })
                .to(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(list1 -> {
                    // Runs on the main thread after storage has been rewritten.
                    StripManager.getInstance().updateAlarm((List<Alarm>) list1);
                }, throwable -> {
                    Log.e(TAG, throwable.toString());
                }));
    }

    /**
     * Checks run in a fixed order and the first match wins, so an alarm that matches weekday is
     * never shown as a day list. When isMoreWeek holds, each set day becomes its abbreviation
     * followed by a space, e.g. days 1 and 3 give the week1 and week3 abbreviations with a
     * trailing space. Otherwise the first single day set gives its full name, and with no match
     * the text is empty.
     */
    public static String alarmFormatContent(Context context, Alarm item) {
        String content = "";
        if (item.isNone()) {
            content = context.getString(R.string.none);
        } else if (item.isWeekday()) {
            content = context.getString(R.string.weekday);
        } else if (item.isEveryday()) {
            content = context.getString(R.string.everyday);
        } else if (item.isWeekend()) {
            content = context.getString(R.string.weekend);
        } else if (item.isMoreWeek()) {
            StringBuilder builder = new StringBuilder();
            if (item.isWeek1()) {
                builder.append(context.getString(R.string.week1_abbr)).append(" ");
            }
            if (item.isWeek2()) {
                builder.append(context.getString(R.string.week2_abbr)).append(" ");
            }
            if (item.isWeek3()) {
                builder.append(context.getString(R.string.week3_abbr)).append(" ");
            }
            if (item.isWeek4()) {
                builder.append(context.getString(R.string.week4_abbr)).append(" ");
            }
            if (item.isWeek5()) {
                builder.append(context.getString(R.string.week5_abbr)).append(" ");
            }
            if (item.isWeek6()) {
                builder.append(context.getString(R.string.week6_abbr)).append(" ");
            }
            if (item.isWeek7()) {
                builder.append(context.getString(R.string.week7_abbr)).append(" ");
            }
            content = builder.toString();
        } else {
            if (item.isWeek1()) {
                content = context.getString(R.string.week1);
            } else if (item.isWeek2()) {
                content = context.getString(R.string.week2);
            } else if (item.isWeek3()) {
                content = context.getString(R.string.week3);
            } else if (item.isWeek4()) {
                content = context.getString(R.string.week4);
            } else if (item.isWeek5()) {
                content = context.getString(R.string.week5);
            } else if (item.isWeek6()) {
                content = context.getString(R.string.week6);
            } else if (item.isWeek7()) {
                content = context.getString(R.string.week7);
            }
        }
        return content;
    }

    /**
     * Row layout adapter_alarm; the switch is registered as a child click view so taps on it reach
     * the fragment's child click listener.
     */
    class Adapter extends BaseQuickAdapter<Alarm, BaseViewHolder> {

        public Adapter() {
            super(R.layout.adapter_alarm);
            addChildClickViewIds(R.id.scpt_switch);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, Alarm item) {
            boolean isOpen = item.isEnable();
            baseViewHolder.setText(R.id.label_name, item.getTime());
            // Disabled alarms are drawn with gray time text, enabled ones white.
            baseViewHolder.setTextColor(R.id.label_name, isOpen ? Color.WHITE : Color.GRAY);
            String state = item.isOn() ? getString(R.string.turn_on) : getString(R.string.turn_off);
            String content = alarmFormatContent(getContext(), item);
            // Detail reads as the on or off action, a bar, then the repeat text.
            baseViewHolder.setText(R.id.label_detail, state + " | " + content);

            SwitchCompat sw = baseViewHolder.findView(R.id.scpt_switch);
            if (sw != null) {
                // Checked state mirrors isEnable; no checked-change listener is attached, so
                // toggling is handled by the child click listener.
                sw.setChecked(isOpen);
                sw.setOnCheckedChangeListener(null);
            }
        }
    }
}
