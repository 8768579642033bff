/*
 * A stateless Function0 singleton whose invoke only returns Unit. Despite the name, it is an
 * ordinary, non-suspending lambda.
 */
package app.accountmenu;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoOpSuspendFunction extends Lambda implements Function0 {

    public static final NoOpSuspendFunction INSTANCE = new NoOpSuspendFunction();

    public NoOpSuspendFunction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
