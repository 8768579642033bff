package app.carinfo;

/**
 * Empty action: each call returns the unit value and changes nothing.
 */
public final class NoOpActionB extends kd.pamUn_2 implements jd.DNRdD_2 {
    public static final NoOpActionB INSTANCE = new NoOpActionB();

    public NoOpActionB() {
        super(0);
    }

    @Override
    public final Object ZiS88() {
        return app.cast.VxeNP_2.DNRdD;
    }
}
