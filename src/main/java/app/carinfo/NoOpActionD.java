package app.carinfo;

/**
 * No-op action that returns the unit value. Use INSTANCE.
 */
public final class NoOpActionD extends kd.pamUn_2 implements jd.DNRdD_2 {
    public static final NoOpActionD INSTANCE = new NoOpActionD();

    public NoOpActionD() {
        super(0);
    }

    @Override
    public final Object ZiS88() {
        return app.cast.VxeNP_2.DNRdD;
    }
}
