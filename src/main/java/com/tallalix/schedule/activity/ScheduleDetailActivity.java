/*
 * Shows one schedule by id, with weather for its location, and offers edit and delete. onCreate
 * gives the view model a repository and starts loading the schedule. On a background thread it
 * checks whether that id exists at all and opens the main screen if it does not. Each schedule the
 * view model emits triggers a weather lookup, and the result is pushed into the view model. finish
 * tells NotificationHelper's listener when the screen came from a notification, and that includes
 * the close after a delete.
 */
package com.tallalix.schedule.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.tallalix.schedule.R;
import com.tallalix.schedule.databinding.ActivityScheduleDetailBinding;
import com.tallalix.schedule.entity.Schedule;
import com.tallalix.schedule.utils.WeatherLoader;
import com.tallalix.schedule.viewmodel.ScheduleDetailViewModel;
import com.torlevia.commonlib.map.MyLocation;
import com.torlevia.commonlib.util.AppUtils;
import com.torlevia.commonlib.util.EventTracker;
import com.torlevia.commonlib.view.DeleteDialog;
import com.torlevia.commonlib.view.SimpleBottomDialog;
import com.obtezo.zmcalendar.feature.main.Main4Activity;

import app.mood.ScheduleRepository;

import java.util.concurrent.Executors;

import notification.NotificationHelper;

public class ScheduleDetailActivity extends BaseActivity2 {
    public static final String SCHEDULE_ID_KEY = "schedule_id";
    public static final String IS_FROM_NOTIFICATION_KEY = "is_from_notification";

    public ActivityScheduleDetailBinding binding;
    public ScheduleDetailViewModel viewModel;

    /**
     * Runs on a worker thread because it queries the repository directly. It only starts the main
     * screen and does not close this one.
     */
    private void redirectToMainIfMissing(ScheduleRepository repository, int scheduleId) {
        if (repository.getScheduleById(scheduleId) == null) {
            // Redirect to main activity if schedule not found
            startActivity(new Intent(this, Main4Activity.class));
        }
    }

    /**
     * Callback for the weather lookup. It skips the update when viewModel is null.
     */
    private void applyLocation(WeatherLoader.WeatherInfo info) {
        if (viewModel != null) {
            viewModel.setWeather(info);
        }
    }

    private void loadLocation(Schedule schedule) {
        // A null schedule leaves the weather as it is.
        if (schedule == null) return;

        // Weather is fetched only when getIsPhone returns 0, and any other value clears the
        // weather. The lookup is tied to this screen's lifecycle.
        if (schedule.getIsPhone() == 0) {
            MyLocation location = schedule.getLocation();
            WeatherLoader weatherLoader = new WeatherLoader();
            weatherLoader.fetchWeatherAt(location, getLifecycle(), weatherInfo -> applyLocation(weatherInfo));
        } else {
            if (viewModel != null) {
                viewModel.setWeather(null);
            }
        }
    }

    /**
     * Confirm action of the delete dialog. finish runs next, so the notification listener is told
     * as well.
     */
    private void deleteSchedule() {
        EventTracker.logEvent(this, "mattercard_delete");
        viewModel.deleteSchedule();

        // Exit the current activity
        finish();
    }

    /**
     * Shows the delete confirmation dialog
     */
    public void showDeleteDialog() {
        // Create and configure the delete dialog
        DeleteDialog deleteDialog = new DeleteDialog(
                this,
                this::deleteSchedule,
                "删除日程",
                "确定要删除该日程吗？"
        );

        // Show the dialog
        new SimpleBottomDialog(this, deleteDialog).show();
    }

    /**
     * Edits the current schedule by navigating to the edit activity.
     * Logs an event before navigation if a schedule exists.
     */
    public void editSchedule() {
        if (viewModel.getSchedule().getValue() != null) {
            EventTracker.logEvent(this, "mattercard_edit");
            Intent intent = new Intent(this, EditScheduleActivity.class);
            // The cast throws at run time unless the schedule object implements Parcelable. The
            // receiving screen reads it under "edit_schedule".
            intent.putExtra("edit_schedule", (Parcelable) viewModel.getSchedule().getValue());
            startActivity(intent);
        }
    }

    /**
     * Finishes the activity and notifies the notification helper when launched from a notification
     */
    @Override
    public void finish() {
        // Check if the activity was launched from a notification
        Intent intent = getIntent();
        // The listener is called only when the flag is true and a listener is registered.
        // Otherwise the screen just closes.
        if (intent != null && intent.getBooleanExtra(IS_FROM_NOTIFICATION_KEY, false)
                && NotificationHelper.getInstance().listener != null) {
            NotificationHelper.getInstance().listener.onFinish(this);
        }

        // Call the parent class's finish method to complete the activity
        super.finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_schedule_detail);
        AppUtils.setStatusBarPaddingTop(this, binding.rootLayout);
        viewModel = new ViewModelProvider(this).get(ScheduleDetailViewModel.class);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);
        binding.setActivity(this);
        binding.setView(new View(this));

        ScheduleRepository scheduleRepository = new ScheduleRepository(getApplication());
        viewModel.setRepository(scheduleRepository);
        // A missing extra gives id 0, which then goes through the same existence check.
        int scheduleId = getIntent().getIntExtra(SCHEDULE_ID_KEY, 0);
        viewModel.loadSchedule(scheduleId);
        // Each time the screen is created, a new single-thread executor runs the repository check
        // off the main thread.
        Executors.newSingleThreadExecutor().execute(() -> redirectToMainIfMissing(scheduleRepository, scheduleId));
        viewModel.getSchedule().observe(this, schedule -> {
            loadLocation(schedule);
        });
    }
}
