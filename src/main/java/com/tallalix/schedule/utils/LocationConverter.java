package com.tallalix.schedule.utils;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.torlevia.commonlib.map.MyLocation;

/**
 * Room stores MyLocation as a JSON string in a single column.
 */
public class LocationConverter {
    @TypeConverter
    public static String locationToJson(MyLocation location) {
        return new Gson().toJson(location);
    }

    @TypeConverter
    public static MyLocation locationFromJson(String location) {
        return new Gson().fromJson(location, MyLocation.class);
    }
}
