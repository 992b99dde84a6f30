package calendar;

public class CalendarMode {
    public static final int MODE_TRADITIONAL = 0;
    public static final int MODE_SPRING_TRAVEL = 1;
    public static final int MODE_WEATHER = 2;
    public static final int MODE_LUCKY_DAY = 3;
    public static final String TRADITIONAL_LABEL = "传统日历";
    public static final String SPRING_TRAVEL_LABEL = "春运日历";
    public static final String WEATHER_LABEL = "天气日历";
    public static final String LUCKY_DAY_LABEL = "吉日日历";

    public int mode;
    public String modeContent;
    public boolean selected;

    public int getMode() {
        return mode;
    }

    public String getModeContent() {
        return modeContent;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setModeContent(String modeContent) {
        this.modeContent = modeContent;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isLuckyDayMode() {
        return LUCKY_DAY_LABEL.equals(modeContent);
    }

    public boolean isTraditionalMode() {
        return TRADITIONAL_LABEL.equals(modeContent);
    }

    public boolean isSpringTravelMode() {
        return SPRING_TRAVEL_LABEL.equals(modeContent);
    }

    public boolean isWeatherMode() {
        return WEATHER_LABEL.equals(modeContent);
    }

    public void setModeFromContent(String content) {
        switch (content) {
            case TRADITIONAL_LABEL:
                mode = MODE_TRADITIONAL;
                break;
            case SPRING_TRAVEL_LABEL:
                mode = MODE_SPRING_TRAVEL;
                break;
            case WEATHER_LABEL:
                mode = MODE_WEATHER;
                break;
            case LUCKY_DAY_LABEL:
                mode = MODE_LUCKY_DAY;
                break;
        }
    }
}
