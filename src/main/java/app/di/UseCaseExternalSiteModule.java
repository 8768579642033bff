/*
 * Koin factory that creates UseCaseExternalSite on top of the DataRepository resolved from the
 * same scope.
 */
package app.di;

import jp.co.melneren.mytoyotaplus.repository.DataRepository;
import jp.co.melneren.mytoyotaplus.usecase.UseCaseExternalSite;


import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

public final class UseCaseExternalSiteModule extends Lambda<UseCaseExternalSite> implements Function2<Scope, ParametersHolder, UseCaseExternalSite> {
    /**
     * A single stateless instance can serve every resolution of this definition.
     */
    public static final UseCaseExternalSiteModule INSTANCE = new UseCaseExternalSiteModule();

    public UseCaseExternalSiteModule() {
        // The arity 2 matches the (scope, parameters) pair that Koin passes to invoke.
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final UseCaseExternalSite invoke(Scope single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // The repository is looked up by type with no qualifier. Resolving it can therefore build
        // the full repository graph on first use, and that fails if any of its collaborators has
        // no definition.
        return new UseCaseExternalSite((DataRepository) single.get(Reflection.getOrCreateKotlinClass(DataRepository.class), null, null));
    }
}
