package ticket;

/** One train ticket as listed, followed and stored (Gson) under the follow and alarm keys. */
public class TicketInfo {
    private String trainNo;
    private String trainName;
    private String trains;
    private String date;
    private String startDate;
    private String endDate;
    private String startStation;
    private String endStation;
    private String durationTime;
    private String saleTime;
    private boolean onSale;
    private boolean past;
    private long timeMillis;
    private int sortOrder;
    private boolean followed;
    private boolean alarmEnabled;
    private boolean showHeader;

    public String getTrainNo() {
        return trainNo;
    }

    public void setTrainNo(String trainNo) {
        this.trainNo = trainNo;
    }

    public String getTrainName() {
        return trainName;
    }

    public String getTrains() {
        return trains;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getStartStation() {
        return startStation;
    }

    public String getEndStation() {
        return endStation;
    }

    public String getDurationTime() {
        return durationTime;
    }

    public String getSaleTime() {
        return saleTime;
    }

    public boolean isOnSale() {
        return onSale;
    }

    public boolean isPast() {
        return past;
    }

    public long getTimeMillis() {
        return timeMillis;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public boolean isFollowed() {
        return followed;
    }

    public void setFollowed(boolean followed) {
        this.followed = followed;
    }

    public boolean isAlarmEnabled() {
        return alarmEnabled;
    }

    public void setAlarmEnabled(boolean alarmEnabled) {
        this.alarmEnabled = alarmEnabled;
    }

    public boolean isShowHeader() {
        return showHeader;
    }

    public void setShowHeader(boolean showHeader) {
        this.showHeader = showHeader;
    }
}
