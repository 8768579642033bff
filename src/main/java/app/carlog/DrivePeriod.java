package app.carlog;

/**
 * The period of a drive the car log top shows: its start and end times as the server writes them
 * (ISO date-time with offset). The top's binding formats the two ends.
 */
public final class DrivePeriod {
    public final String startDateTime;
    public final String endDateTime;

    public DrivePeriod(String startDateTime, String endDateTime) {
        this.startDateTime = startDateTime;
        this.endDateTime = endDateTime;
    }
}
