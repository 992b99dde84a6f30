package download;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** A download record last updated more than a week ago is expired. */
public class DownloadRecordTest {

    @Test
    public void recordUpdatedWeeksAgoIsExpired() {
        long threeWeeksAgo = System.currentTimeMillis() - 21L * 24 * 60 * 60 * 1000;
        DownloadRecord record = new DownloadRecord("id", "Weather", 1, 2048, "com.example.weather", 0, threeWeeksAgo);

        assertTrue(record.isExpired());
    }
}
