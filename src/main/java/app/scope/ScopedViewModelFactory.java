/*
 * Ignores the requested class and resolves the view model from the shared dependency scope, using
 * the stored request's type, qualifier and parameters.
 */
package app.scope;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import di.DependencyScope;
import viewmodel.CreationRequest;

/**
 * 스코프(DependencyScope)를 공유하면서 ViewModel을 생성하는 Factory.
 */
public final class ScopedViewModelFactory<T extends ViewModel> implements
        ViewModelProvider.Factory {

    /** ViewModel을 조회할 스코프. */
    public final DependencyScope scope;
    public final CreationRequest<T> request;

    public ScopedViewModelFactory(
            DependencyScope scope,
            CreationRequest<T> owner) {
        this.scope = scope;
        this.request = owner;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // The cast to T is unchecked, so a wrong type surfaces as a ClassCastException where the
        // caller uses the result.
        return (T) scope.resolve(request.type, request.qualifier, request.parameters);
    }
}
