// Stand-in for the JD ad SDK's service locator (touch, exposure, event services); nothing is sent anywhere.
package com.jd.ad.sdk.mdt.servicemediator;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import com.jd.ad.sdk.mdt.service.JADEventService;

import java.util.ArrayList;
import java.util.List;

public class JADMediator {
    private static final JADMediator INSTANCE = new JADMediator();

    private final JADEventService eventService = new JADEventService();
    private final TouchService touchService = new TouchService();
    private final ExposureService exposureService = new ExposureService();

    public static JADMediator getInstance() {
        return INSTANCE;
    }

    public JADEventService getEventService() { return eventService; }
    public TouchService getTouchService() { return touchService; }
    public ExposureService getExposureService() { return exposureService; }

    public static class TouchService {
        private MotionEvent lastEvent;

        public void onViewTouch(View view, MotionEvent event, Object adInfo) {
            lastEvent = event;
        }

        /** Handles a click on an ad view; with no ad behind it the click leads nowhere (0). */
        public int onViewClicked(Context context, View view, Object adInfo) {
            return 0;
        }

        public MotionEvent getLastEvent() { return lastEvent; }
    }

    public static class ExposureService {
        private final List<Object> forced = new ArrayList<>();

        public void setViewForceExposure(Object adInfo) {
            forced.add(adInfo);
        }

        public List<Object> getForcedExposures() { return forced; }
    }
}
