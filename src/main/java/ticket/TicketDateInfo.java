package ticket;

/** One day of the ticket date strip: weekday, date text in the plain and the selected look. */
public class TicketDateInfo {
    private String week;
    private String dateText;
    private String selectedDateText;
    private boolean selected;

    public String getWeek() {
        return week;
    }

    public String getDateText() {
        return dateText;
    }

    public String getSelectedDateText() {
        return selectedDateText;
    }

    public boolean isSelected() {
        return selected;
    }
}
