/*
 * Describes one partition of a download: a range from head to tail of length tail - head, the
 * bytes already finished in it, and a totalLength used when there is no range. A head or tail of
 * -1 means no range. url and localPath are set separately.
 */
package app.download;

/**
 * 用来表示每一个分区的信息
 */
public class PartitionInfo {

    public int pid;
    public String url;
    public String tid;
    public long head;
    public long tail;
    public long finished;
    public long totalLength;
    public String localPath;


    public PartitionInfo(int pid, String tid, long start, long end, long finished) {
        this.pid = pid;
        this.tid = tid;
        this.head = start;
        this.tail = end;
        this.finished = finished;
    }


    /**
     * 获取当前Range下载到哪里了
     */
    public long getPosition() {
        long pos = 0L;
        if (hasRange()) {
            // Example: head 1000 with finished 250 resumes at byte 1250; without a range the
            // result is 0 whatever finished holds.
            pos = head + finished;
        }
        return pos;
    }

    /**
     * 是否下载完成了
     */
    public boolean isFinished() {
        // Example: head 0, tail 100 and finished 100 counts as done, while finished 99 does not.
        // Without a range, a totalLength still at its default 0 reads as finished.
        if (hasRange()) {
            return !(this.finished < this.tail - this.head);
        }
        return !(this.finished < this.totalLength);
    }

    /**
     * 添加下载的长度
     */
    public void addFinished(long len) {
        finished += len;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public String getLocalPath() {
        return localPath;
    }

    public void setTotalLength(long totalLength) {
        this.totalLength = totalLength;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public long getTotalLength() {
        return totalLength;
    }

    public String getUrl() {
        return url;
    }

    public long getFinished() {
        return finished;
    }

    public long getHead() {
        return head;
    }

    public int getPid() {
        return pid;
    }

    public long getTail() {
        return tail;
    }

    public String getTid() {
        return tid;
    }

    /**
     * 重置已下载的长度
     */
    public void resetFinished() {
        finished = 0;
    }

    /**
     * 当前的分区是否有设置Range
     */
    public boolean hasRange() {
        return !(head == -1 || tail == -1);
    }

}
