/*
 * Room entity for the table "Knowledge", keyed by knowledgeId, with the Date column stored through
 * RoomTypeConverters. It also extends BaseObservable, so data-binding layouts that show an entry
 * redraw when its like count, like state or collect state changes. Only setLikeNum, setIsLike and
 * setIsCollect notify listeners. Every other setter writes the field silently, so a bound view
 * shows those values only after it is bound again. The same class serves as the payload of
 * KnowledgeDetailResponse, so server replies and stored rows share one shape.
 */
package com.tallalix.freemelite.knowledge.entry;

import androidx.annotation.NonNull;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import com.torlevia.commonlib.util.RoomTypeConverters;

import java.util.Date;

import com.tallalix.freemelite.knowledge.BR;

@Entity(tableName = "Knowledge")
@TypeConverters(RoomTypeConverters.class)
public class Knowledge extends BaseObservable {
    /**
     * Room needs a non-null String primary key, but the field starts as null, so setKnowledgeId
     * must be called before an entry is inserted.
     */
    @NonNull
    @PrimaryKey
    private String knowledgeId;
    private Date date;
    private String background;
    private String bigBackground;
    private String color;
    private String title;
    private String source;
    private String desc;
    private int commentNum;
    @Bindable
    private int likeNum;
    @Bindable
    private int isCollect;
    @Bindable
    private int isLike;
    private String tianganYear;
    private String weekday;
    private String yinli;

    /**
     * The field is written before the notify call because bound views read the value back through
     * the getter as soon as they are notified.
     */
    public void setIsCollect(int isCollect) {
        this.isCollect = isCollect;
        this.notifyPropertyChanged(BR.isCollect);
    }

    public void setIsLike(int isLike) {
        this.isLike = isLike;
        this.notifyPropertyChanged(BR.isLike);
    }

    /**
     * Like setIsLike, this notifies only BR.likeNum, so a change of like state and a change of
     * count are two separate notifications.
     */
    public void setLikeNum(int likeNum) {
        this.likeNum = likeNum;
        this.notifyPropertyChanged(BR.likeNum);
    }

    public String getBackground() {
        return background;
    }

    public String getBigBackground() {
        return bigBackground;
    }

    public String getColor() {
        return color;
    }

    public int getCommentNum() {
        return commentNum;
    }

    public Date getDate() {
        return date;
    }

    public String getDesc() {
        return desc;
    }

    public int getIsCollect() {
        return isCollect;
    }

    public int getIsLike() {
        return isLike;
    }

    public String getKnowledgeId() {
        return knowledgeId;
    }

    public int getLikeNum() {
        return likeNum;
    }

    public String getSource() {
        return source;
    }

    public String getTianganYear() {
        return tianganYear;
    }

    public String getTitle() {
        return title;
    }

    public String getWeekday() {
        return weekday;
    }

    public String getYinli() {
        return yinli;
    }

    public void setBackground(String background) {
        this.background = background;
    }

    public void setBigBackground(String bigBackground) {
        this.bigBackground = bigBackground;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setCommentNum(int commentNum) {
        this.commentNum = commentNum;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setKnowledgeId(String knowledgeId) {
        this.knowledgeId = knowledgeId;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setTianganYear(String tianganYear) {
        this.tianganYear = tianganYear;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setWeekday(String weekday) {
        this.weekday = weekday;
    }

    public void setYinli(String yinli) {
        this.yinli = yinli;
    }

    /**
     * KnowledgeFragment decides whether an entry changed by comparing these strings, so every
     * field listed here counts toward that check. Date prints through Date.toString to whole
     * seconds only, so two dates that differ by milliseconds look equal. Adding a field here, or
     * removing one, changes which reloads count as different.
     */
    @Override
    public String toString() {
        return "Knowledge{" +
                "knowledgeId='" + knowledgeId + '\'' +
                ", date=" + date +
                ", background='" + background + '\'' +
                ", bigBackground='" + bigBackground + '\'' +
                ", color='" + color + '\'' +
                ", title='" + title + '\'' +
                ", source='" + source + '\'' +
                ", desc='" + desc + '\'' +
                ", commentNum=" + commentNum +
                ", likeNum=" + likeNum +
                ", isCollect=" + isCollect +
                ", isLike=" + isLike +
                ", tianganYear='" + tianganYear + '\'' +
                ", weekday='" + weekday + '\'' +
                ", yinli='" + yinli + '\'' +
                '}';
    }
}
