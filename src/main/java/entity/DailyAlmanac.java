package entity;

import androidx.room.Entity;

/**
 * Almanac words of one day (huangli table), keyed by the pair (jx, gz).
 */
@Entity(tableName = "huangli", primaryKeys = {"jx", "gz"})
public class DailyAlmanac {
    // Together with gz, forms the composite key: at most one row per (jx, gz) pair.
    private int jx;
    private int gz;
    // ji and yi may be null; neither is marked non-null.
    private String ji;
    private String yi;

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
