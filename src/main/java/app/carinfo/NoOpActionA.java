package app.carinfo;

/**
 * Stateless action that does nothing. Share INSTANCE instead of creating new ones.
 */
public final class NoOpActionA extends kd.pamUn_2 implements jd.DNRdD_2 {
    public static final NoOpActionA INSTANCE = new NoOpActionA();

    public NoOpActionA() {
        super(0);
    }

    @Override
    public final Object ZiS88() {
        return app.cast.VxeNP_2.DNRdD;
    }
}
