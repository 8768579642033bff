package app.di;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Shared by the ViewModel definitions to null-check their arguments and fetch the call parameter
 * of a given type.
 */
public final class ViewModelResolver {
    /**
     * Checks the receiver and the parameters for null, then takes the first parameter as a value of the given class.
     */
    public static Object resolveViewModel(
            Scope scope,
            String scopeName,
            ParametersHolder parameters,
            String parametersName,
            Class clazz
    ) {
        // A null argument fails with scopeName or parametersName as the reported name.
        Intrinsics.checkNotNullParameter(scope, scopeName);
        Intrinsics.checkNotNullParameter(parameters, parametersName);
        // The first parameter (destructuring parameter 0), checked against the class; the result
        // is untyped, so callers cast it.
        return parameters.elementAt(0, Reflection.getOrCreateKotlinClass(clazz));
    }
}
