package com.tallalix.schedule.utils;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.tallalix.schedule.R;
import com.tallalix.schedule.entity.Schedule;
import com.torlevia.commonlib.enumpackage.Repate;
import com.torlevia.commonlib.map.MyLocation;
import com.torlevia.commonlib.view.TallalixPreference;

public class BindingAdapters {
    @BindingAdapter("locationAddress")
    public static void bindLocationAddress(TextView view, String location) {
        MyLocation myLocation = LocationConverter.locationFromJson(location);
        if (null != myLocation) {
            view.setText(myLocation.getAddress());
        }
    }

    @BindingAdapter("locationName")
    public static void bindLocationName(TextView view, String location) {
        MyLocation myLocation = LocationConverter.locationFromJson(location);
        if (null != myLocation) {
            view.setText(myLocation.getName());
        }
    }

    /**
     * Both adapters share the "repateText" attribute; data binding chooses one by view type. A
     * null repeat shows Schedule.defaultrepate.
     */
    @BindingAdapter("repateText")
    public static void bindRepateTextView(TextView view, Repate repate) {
        view.setText((null == repate ? Schedule.defaultrepate : repate).toString());
    }

    @BindingAdapter("repateText")
    public static void bindRepatePreference(TallalixPreference fp, Repate repate) {
        fp.setRightText((null == repate ? Schedule.defaultrepate : repate).toString());
    }

    @BindingAdapter("srcCompat")
    public static void bindCheckedImage(ImageView iv,boolean isChecked) {
        iv.setImageResource(isChecked ? R.mipmap.lazycheck : R.mipmap.lazyuncheck);
    }
}
