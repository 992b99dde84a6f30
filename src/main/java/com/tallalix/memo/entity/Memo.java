/*
 * Room entity for one memo row in the tallalix_memo table, with its Date stored through
 * RoomTypeConverters. Setters normalise input: a null or empty string becomes "" and a null time
 * becomes the current time. equals and hashCode use the same eight fields and leave out time.
 */
package com.tallalix.memo.entity;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import com.torlevia.commonlib.util.RoomTypeConverters;

import java.util.Date;
import java.util.Objects;

@Entity(tableName = "tallalix_memo")
@TypeConverters({RoomTypeConverters.class})
public class Memo {

    // Room primary key; setId stores null or empty input as "".
    @NonNull
    @PrimaryKey
    private String id; // 主键
    private String title;
    private String content;
    private Date time;
    private int osType;
    // userid, version, isDelete and isSync start at "" and 0, so a memo built without setting them
    // still has defined values.
    private String userid = "";
    private int version = 0;
    private int isDelete = 0;
    private int isSync = 0;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Memo memo = (Memo) o;

        // time is left out, so two memos that differ only in time are equal.
        return osType == memo.osType
                && version == memo.version
                && isDelete == memo.isDelete
                && isSync == memo.isSync
                && id.equals(memo.id)
                && title.equals(memo.title)
                && content.equals(memo.content)
                && userid.equals(memo.userid);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields that equals compares, so equal memos get equal hashes.
        return Objects.hash(id, title, content, osType, userid, version, isDelete, isSync);
    }

    public String getContent() {
        return content;
    }

    @NonNull
    public String getId() {
        return id;
    }

    public int getIsDelete() {
        return isDelete;
    }

    public int getIsSync() {
        return isSync;
    }

    public int getOsType() {
        return osType;
    }

    public Date getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    public String getUserid() {
        return userid;
    }

    public int getVersion() {
        return version;
    }

    public void setContent(String content) {
        // TextUtils.isEmpty is true for both null and "", so after this setter runs, content is
        // never null.
        this.content = TextUtils.isEmpty(content) ? "" : content;
    }

    public void setId(String id) {
        this.id = TextUtils.isEmpty(id) ? "" : id;
    }

    public void setIsDelete(int isDelete) {
        this.isDelete = isDelete;
    }

    public void setIsSync(int isSync) {
        this.isSync = isSync;
    }

    public void setOsType(int osType) {
        this.osType = osType;
    }

    public void setTime(Date time) {
        // The current time is taken when this setter runs, not when the row is saved.
        this.time = time == null ? new Date() : time;
    }

    public void setTitle(String title) {
        this.title = TextUtils.isEmpty(title) ? "" : title;
    }

    public void setUserid(String userid) {
        this.userid = TextUtils.isEmpty(userid) ? "" : userid;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    @Override
    public String toString() {
        return "Memo{" +
                "id='" + id + '\'' +
                ", title='" + title + '\'' +
                ", content='" + content + '\'' +
                ", time=" + time +
                ", osType=" + osType +
                ", userid='" + userid + '\'' +
                ", version=" + version +
                ", isDelete=" + isDelete +
                ", isSync=" + isSync +
                '}';
    }
}
