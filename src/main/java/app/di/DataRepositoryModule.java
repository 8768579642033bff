/*
 * Koin factory that assembles the DataRepository from eleven collaborators, each resolved by type
 * from the same scope. These are the encrypted preference store, the three Room databases, several
 * remote API clients, the service factory and the AesCrypter. Only the wiring happens here.
 * Building each collaborator is left to its own definition, so resolving this repository can set
 * off the construction of a large part of the object graph.
 */
package app.di;

import api.result.SylevoApiClient;

import crypt.AesCrypter;

import jp.co.melneren.mytoyotaplus.repository.DataRepository;
import jp.co.melneren.mytoyotaplus.repository.local.AppDatabase;
import jp.co.melneren.mytoyotaplus.repository.local.CarDatabase;
import jp.co.melneren.mytoyotaplus.repository.local.UserDatabase;


import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import license.response.LicenseApiClient;

import app.network.ApiServiceFactory;

import api.oneid.OneIdClient;

import org.koin.core.scope.Scope;

import app.prefs2.EncryptedPrefsStore;

import app.api.ConfigSiteClient;

import app.veldevex.SpuiRemoteApi;
import org.koin.core.parameter.ParametersHolder;

public final class DataRepositoryModule extends Lambda<DataRepository> implements Function2<Scope, ParametersHolder, DataRepository> {
    public static final DataRepositoryModule INSTANCE = new DataRepositoryModule();

    public DataRepositoryModule() {
        super(2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final DataRepository invoke(Scope single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Arguments are resolved left to right in the order the DataRepository constructor
        // expects, and the first type with no definition aborts the whole build. Each lookup has
        // no qualifier, so only one definition per type can be used. Reordering or adding a
        // constructor parameter needs a matching change here.
        return new DataRepository((EncryptedPrefsStore) single.get(Reflection.getOrCreateKotlinClass(EncryptedPrefsStore.class), null, null), (AppDatabase) single.get(Reflection.getOrCreateKotlinClass(AppDatabase.class), null, null), (UserDatabase) single.get(Reflection.getOrCreateKotlinClass(UserDatabase.class), null, null), (CarDatabase) single.get(Reflection.getOrCreateKotlinClass(CarDatabase.class), null, null), (SylevoApiClient) single.get(Reflection.getOrCreateKotlinClass(SylevoApiClient.class), null, null), (SpuiRemoteApi) single.get(Reflection.getOrCreateKotlinClass(SpuiRemoteApi.class), null, null), (OneIdClient) single.get(Reflection.getOrCreateKotlinClass(OneIdClient.class), null, null), (ConfigSiteClient) single.get(Reflection.getOrCreateKotlinClass(ConfigSiteClient.class), null, null), (LicenseApiClient) single.get(Reflection.getOrCreateKotlinClass(LicenseApiClient.class), null, null), (ApiServiceFactory) single.get(Reflection.getOrCreateKotlinClass(ApiServiceFactory.class), null, null), (AesCrypter) single.get(Reflection.getOrCreateKotlinClass(AesCrypter.class), null, null));
    }
}
