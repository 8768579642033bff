/*
 * Shared no-argument action that does nothing and returns Unit, for places where a callback must
 * be supplied but no work is wanted.
 */
package app.accountmenu;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DefaultUnitAction extends Lambda implements Function0 {
    public static final DefaultUnitAction INSTANCE = new DefaultUnitAction();

    public DefaultUnitAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
