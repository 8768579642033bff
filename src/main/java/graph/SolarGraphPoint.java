package graph;

/**
 * One month of the solar generation bar graph: the year ("yyyy") and the month without its leading
 * zero ("3", not "03"), as the solar history view models build them, and the power generated that
 * month. A month without a record keeps the default value 0.
 */
public final class SolarGraphPoint {
    public final String year;
    public final String month;
    public float value;

    public SolarGraphPoint(String year, String month) {
        this.year = year;
        this.month = month;
    }
}
