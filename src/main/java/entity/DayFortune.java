package entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Almanac words of one two-hour period of a day (huanglishichen table).
 */
@Entity(tableName = "huanglishichen")
public class DayFortune {
    /**
     * Only id is the key, so several rows may share the same gz and sc.
     */
    @PrimaryKey
    private int id;
    /**
     * gz and sc together name the day and the two-hour period.
     */
    private int gz;
    private int sc;
    private String ji;
    private String yi;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getGz() {
        return gz;
    }

    public void setGz(int gz) {
        this.gz = gz;
    }

    public int getSc() {
        return sc;
    }

    public void setSc(int sc) {
        this.sc = sc;
    }

    public String getJi() {
        return ji;
    }

    public void setJi(String ji) {
        this.ji = ji;
    }

    public String getYi() {
        return yi;
    }

    public void setYi(String yi) {
        this.yi = yi;
    }
}
