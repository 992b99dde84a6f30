package entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Plain-language explanation of one almanac word (huanglibaihua table).
 */
@Entity(tableName = "huanglibaihua")
public class YiWord {
    /**
     * Room requires a non-null String primary key, so setKey must never receive null.
     */
    @NonNull
    @PrimaryKey
    private String key = "";
    /**
     * value may be null.
     */
    private String value;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
