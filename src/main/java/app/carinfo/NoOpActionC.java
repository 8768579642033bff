package app.carinfo;

/**
 * Action with no effect. Reuse the shared INSTANCE.
 */
public final class NoOpActionC extends kd.pamUn_2 implements jd.DNRdD_2 {
    public static final NoOpActionC INSTANCE = new NoOpActionC();

    public NoOpActionC() {
        super(0);
    }

    @Override
    public final Object ZiS88() {
        return app.cast.VxeNP_2.DNRdD;
    }
}
