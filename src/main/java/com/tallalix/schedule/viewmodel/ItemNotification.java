/*
 * Check item that carries a ScheduleNotification and shows its toString text as the content.
 */
package com.tallalix.schedule.viewmodel;

import com.torlevia.commonlib.enumpackage.ScheduleNotification;

public class ItemNotification extends Item{
    public ScheduleNotification notification;
    /**
     * Goes through setContent, so the bound text follows the new notification.
     */
    public void setNotification(ScheduleNotification notification){
        this.notification=notification;
        setContent(notification.toString());
    }
    public ItemNotification(boolean checked, ScheduleNotification notification) {
        super(checked, notification.toString());
        this.notification=notification;
    }

    /**
     * Leaves notification null, so getNotification returns null for items made this way.
     */
    public ItemNotification(boolean checked, String content) {
        super(checked, content);
    }

    public ScheduleNotification getNotification() {
        return notification;
    }
}
