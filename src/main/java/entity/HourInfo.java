package entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Lucky and unlucky notes of one day (huanglijixiong table).
 */
@Entity(tableName = "huanglijixiong")
public class HourInfo {
    /**
     * Only id is the key, so several rows may share the same jx and gz.
     */
    @PrimaryKey
    private int id;
    private int jx;
    private int gz;
    /**
     * js and xs may be null; neither is marked non-null.
     */
    private String js;
    private String xs;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getJx() {
        return jx;
    }

    public void setJx(int jx) {
        this.jx = jx;
    }

    public int getGz() {
        return gz;
    }

    public void setGz(int gz) {
        this.gz = gz;
    }

    public String getJs() {
        return js;
    }

    public void setJs(String js) {
        this.js = js;
    }

    public String getXs() {
        return xs;
    }

    public void setXs(String xs) {
        this.xs = xs;
    }
}
