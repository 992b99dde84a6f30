/*
 * Partition task that resumes by seeking into the existing local file and asking the server for
 * only the bytes its partition still lacks.
 */
package download2;

import app.download.PartitionInfo;
import ad.download.DownloadCallback;
import download.DownloadManager2;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.HashMap;
import java.util.Map;

public class ResumableDownloadTask extends PartitionDownloadTask {
    public ResumableDownloadTask(PartitionInfo task, DownloadCallback listener, DownloadManager2 progressReporter) {
        super(task, listener, progressReporter);
    }

    @Override
    public RandomAccessFile openFile(String filePath, long seek) throws IOException {
        // Mode rw creates the file if missing and keeps existing content, so bytes written by
        // earlier attempts stay in place.
        RandomAccessFile file = new RandomAccessFile(filePath, "rw");
        file.seek(seek);
        return file;
    }

    @Override
    public Map<String, String> getHeaders() {
        HashMap<String, String> headers = new HashMap<>();
        // The range starts past the bytes already written: head 1000 with 250 finished and tail
        // 1999 gives bytes=1250-1999, while a tail equal to the total length leaves the range
        // open-ended, as bytes=1250-.
        long left = task.getHead() + task.getFinished();
        if (task.getTail() == task.getTotalLength()) {
            headers.put("Range", "bytes=" + left + "-");
        } else {
            headers.put("Range", "bytes=" + left + "-" + task.getTail());
        }
        return headers;
    }
}
