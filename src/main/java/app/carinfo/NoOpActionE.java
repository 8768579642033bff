package app.carinfo;

/**
 * Does nothing when invoked. Use the shared INSTANCE.
 */
public final class NoOpActionE extends kd.pamUn_2 implements jd.DNRdD_2 {
    public static final NoOpActionE INSTANCE = new NoOpActionE();

    public NoOpActionE() {
        super(0);
    }

    @Override
    public final Object ZiS88() {
        return app.cast.VxeNP_2.DNRdD;
    }
}
