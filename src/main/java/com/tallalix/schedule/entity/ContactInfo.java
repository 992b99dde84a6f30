/*
 * Contact data (name, number and birthday held as strings) that is Serializable, with a sync key
 * derived from those three values and cached in photo_id.
 */
package com.tallalix.schedule.entity;

import android.text.TextUtils;

import java.io.Serializable;

public class ContactInfo implements Serializable {

    private String name;
    private String number;
    private String birthday;
    private String photo_id;

    public ContactInfo() {
    }


    /**
     * Joins birthday, name and number in that order; null values are appended as the text "null".
     * For birthday "0101", name "A" and number "1", this hashes the string "0101A1".
     */
    public String genSyncId() {

        StringBuffer stringBuffer = new StringBuffer();

        stringBuffer.append(birthday).append(name).append(number);

        // Returns String.hashCode as decimal text. The result can be negative, and different
        // contacts can produce the same value.
        return String.valueOf(stringBuffer.toString().hashCode());

    }

    /**
     * Computes the key only when photo_id is null or empty, then stores it there. Later changes to
     * name, number or birthday do not change the value that is returned.
     */
    public String getPhoneSyncDataHash() {
        if (TextUtils.isEmpty(photo_id)) {
            photo_id = genSyncId();
        }

        return photo_id;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }

    public String getPhoto_id() {
        return photo_id;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setPhoto_id(String photo_id) {
        this.photo_id = photo_id;
    }

    @Override
    public String toString() {
        return "ContactInfo{" +
                "name='" + name + '\'' +
                ", number='" + number + '\'' +
                ", birthday='" + birthday + '\'' +
                ", photo_id=" + photo_id +
                '}';
    }
}
