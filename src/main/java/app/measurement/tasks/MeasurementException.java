package app.measurement.tasks;

/**
 * A checked exception built from a message, a message with a cause, or an IllegalAccessException.
 */
public final class MeasurementException extends Exception {
    public MeasurementException(String message, int kind) {
        // Every kind builds the same exception from the message alone.
        super(message);
    }

    public MeasurementException(String message, Throwable cause) {
        super(message, cause);
    }

    public MeasurementException(IllegalAccessException illegalAccessException) {
        super(illegalAccessException);
    }
}
