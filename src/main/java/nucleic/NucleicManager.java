/*
 * Coordinates a reminder feature through one process-wide instance, created by init, that owns a
 * NucleicRepository, a ScheduleRepository and a persisted device id. Each reminder exists in two
 * stores at once, a system calendar event and an app schedule, and both ids are saved in the
 * repository so later calls update or delete the same entries. Service data for a city is fetched
 * over the network, cached in the repository and read back by the getters. init must run first,
 * since getInstance returns null until then.
 */
package nucleic;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import app.util2.DateUtils;

import com.tallalix.schedule.entity.Schedule;
import com.torlevia.commonlib.network.bean.NucleicServiceResp;
import com.torlevia.commonlib.network.bean.WeatherResp;
import com.torlevia.commonlib.util.NetworkStatus;
import com.obtezo.calendarprovider.calendar.CalendarProviderHelper;
import com.obtezo.calendarprovider.calendar.ProviderEvent;
import com.obtezo.zmcalendar.network.RequestUtils;
import com.obtezo.zmcalendar.network.bean.resp.NucleicReportTimeResp;
import com.obtezo.zmcalendar.repository.NucleicRepository;

import app.mood.ScheduleRepository;

import java.util.Date;
import java.util.List;
import java.util.UUID;

public class NucleicManager {

    public final Application application;
    public static NucleicManager instance;
    public final NucleicRepository repository;
    public final ScheduleRepository scheduleStore;
    public String deviceId;

    /**
     * Reuses the device id stored in NucleicPrefs; when none is stored (an empty string comes
     * back), a random UUID is generated and written back, so the id stays stable across launches.
     */
    public NucleicManager(Application app) {
        this.application = app;
        repository = new NucleicRepository(application.getApplicationContext());
        scheduleStore = new ScheduleRepository(app);
        deviceId = NucleicPrefs.getPushDeviceId(app);
        if(TextUtils.isEmpty(deviceId)) {
            deviceId = UUID.randomUUID().toString();
            NucleicPrefs.setPushDeviceId(app, deviceId);
        }
    }

    /**
     * Creates the shared instance only on the first call; later calls keep the first Application
     * and its repositories.
     */
    public static void init(Application app) {
        if(instance == null) {
            instance = new NucleicManager(app);
        }
    }

    /**
     * Clears the stored remind time and both reminder entries, reports the stored acid time to the
     * server, then resets the stored acid time to 0.
     */
    public void reportAcidTime(final Context context) {
        NucleicPrefs.setRemindTime(context, 0);
        getInstance().cancelReminders(context);

        long acidTime = NucleicPrefs.getAcidTime(context);
        String time = "0";
        // 0 means no time is stored and is sent as the string "0" instead of a formatted date.
        if(acidTime > 0) {
            time = DateUtils.formatTime(acidTime, "yyyy-MM-dd HH:mm:ss");
        }
        //上报核酸检测时间
        RequestUtils.reportNucleicTime(null, time, "", 1, new RequestUtils.DataCallback<NucleicReportTimeResp>() {
            @Override
            public void onSuccess2(NucleicReportTimeResp nucleicReportTimeResp) {
            }

            @Override
            public void onFail2(Throwable th) {
                super.onFail2(th);
            }
        });
        // The reset runs right after the report call, whatever the report's outcome; neither
        // callback method does any work of its own.
        NucleicPrefs.setAcidTime(context, 0);
    }

    /**
     * Returns the calendar event id for a reminder lasting five minutes, so remindTime 1,000,000
     * ms gives an end of 1,300,000 ms. A stored event is updated in place when a calendar exists
     * and the update touches at least one row; otherwise a new event is added and its id replaces
     * the stored one.
     */
    public long scheduleAcidTest(Context context, long remindTime) {

        Long calendarEventId = repository.getCheckEventId();
        if (calendarEventId != null) {
            if (CalendarProviderHelper.getCalendarId(context) > 0) {
                String title = "核酸有效期快到了，请及时进行核酸采样";
                int affected = CalendarProviderHelper.updateEvent(context,
                    calendarEventId,
                    title,
                    "",
                    remindTime,
                    remindTime + 5 * 60 * 1000);
                if (affected > 0) {
                    return calendarEventId;
                }
            }
        }

        // Reached with no stored id, no calendar, or an update that changed no rows.
        calendarEventId = CalendarProviderHelper.addEvent(context,
            new ProviderEvent("核酸有效期快到了，请及时进行核酸采样", "", "", remindTime, remindTime +
                5 * 60 * 1000,
                0, null));

        repository.updateNucleicCheckEventId(calendarEventId);

        return calendarEventId;
    }

    public void cancelReminders(Context context) {
        if (context == null) {
            return;
        }
        // The calendar event is removed only if an id was stored, while the schedule delete runs
        // with whatever id the repository returns.
        Long calendarEventId = repository.getCheckEventId();
        if (calendarEventId != null) {
            CalendarProviderHelper.deleteEvent(context, calendarEventId);
        }

        int id = repository.getCheckScheduleId();
        scheduleStore.deleteByIdAsync(id);
    }

    public String getCityCode() {
        return repository.getCity();
    }

    public NucleicServiceResp.NucleicService getSmallService() {
        return repository.getTripCode();
    }

    public NucleicServiceResp.NucleicService getBigService() {
        return repository.getTrainCode();
    }

    public NucleicServiceResp.NucleicService getLatestService() {
        return repository.getNucleicRecord();
    }

    public NucleicServiceResp.NucleicService getNucleicService(boolean isMediumPage) {
        if (isMediumPage) {
            return repository.getMediumService();
        } else {
            return repository.getService();
        }
    }

    /**
     * city must not be null. On success the response data is cached, with init passed as the
     * repository flag, before the callback runs; the callback gets the first non-null service
     * whose type is 7, or onNotFound when the list is null or holds none. On failure or a null
     * response the callback is not called.
     */
    public void fetchNucleicService(WeatherResp.City city, final boolean init, final NucleicCallback callback) {
        String cityName = city.getName();
        String provinnceName = city.getProvincename();
        RequestUtils.getNucleicService(null, cityName, provinnceName, new RequestUtils.DataCallback<NucleicServiceResp>() {
            @Override
            public void onSuccess2(NucleicServiceResp nucleicResp) {
                if (nucleicResp != null) {
                    NucleicManager.getRepository(NucleicManager.this).updateLatestNucleicService(nucleicResp.data, init);
                    if (callback != null) {
                        NucleicServiceResp.NucleicService service = null;
                        boolean find = false;
                        List<NucleicServiceResp.NucleicService> services = nucleicResp.data.serviceList;
                        if (services != null) {
                            for (NucleicServiceResp.NucleicService nucleicService : services) {
                                if (nucleicService != null && nucleicService.type == 7) {
                                    service = nucleicService;
                                    find = true;
                                    break;
                                }
                            }
                        }

                        if (find) {
                            callback.onServiceFound(service);
                        } else {
                            callback.onNotFound();
                        }

                    }
                }
            }

            @Override
            public void onFail2(Throwable th) {
                super.onFail2(th);
            }
        });
    }

    public static NucleicRepository getRepository(NucleicManager manager) {
        return manager.repository;
    }

    /**
     * Saves the reminder as a five-minute app schedule starting at milliseconds. A stored schedule
     * id above 0 is set on the entity so the save updates that entry, and the id the store reports
     * back is saved for the next call; any exception is printed and swallowed.
     */
    public final void addCalendarEvent(Context context, long milliseconds) {
        try {
            int scheduleId = repository.getCheckScheduleId();
            Schedule schedule = new Schedule();

            if (scheduleId > 0) {
                schedule.setId(scheduleId);
            }

            schedule.setContent("核酸有效期快到了，请及时进行核酸采样");
            schedule.setStartTime(new Date(milliseconds));
            schedule.setEndTime(new Date(milliseconds + 5 * 60 * 1000));
            schedule.setTeenMode(NetworkStatus.getStatusCode(context));
            scheduleStore.saveOrUpdateAsync(schedule, scheduleId1 -> saveScheduleId(scheduleId1));
        } catch(Throwable th) {
            th.printStackTrace();
        }
    }

    private void saveScheduleId(int scheduleId1) {
        repository.updateNucleicCheckScheduleId(scheduleId1);
    }

    public void saveCityNucleic(NucleicServiceResp.CityNucleic data, boolean isMediumPage) {
        repository.updateLatestNucleicService(data, isMediumPage);
    }

    public static NucleicManager getInstance() {
        return instance;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public interface NucleicCallback {

        void onServiceFound(NucleicServiceResp.NucleicService nucleicService);

        void onNotFound();
    }

}
