package com.torlevia.commonlib.network.bean;

/**
 * Gson model for the home page holiday request; it carries the same day list as HolidaysResp.
 */
public class MainHoliday extends HolidaysResp {
}
