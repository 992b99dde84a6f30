package ticket;

/** One day of the ticket date strip: weekday, date text in the plain and the selected look. */
public class TicketDateInfo {
    private String week;
    private String dateText;
    private String selectedDateText;
    private boolean selected;

    /**
     * Both date texts are kept. setSelected only flips the flag, so the text shown must follow
     * isSelected.
     */
    public TicketDateInfo(String week, String dateText, String selectedDateText, boolean selected) {
        this.week = week;
        this.dateText = dateText;
        this.selectedDateText = selectedDateText;
        this.selected = selected;
    }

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

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
