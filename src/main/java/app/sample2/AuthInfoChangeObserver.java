/*
 * A stateless singleton LiveData observer that logs each new auth-info list at debug level and
 * does nothing else.
 */
package app.sample2;

import androidx.lifecycle.Observer;

import app.base2.ListConcat;

import java.util.List;

import jp.co.melneren.mytoyotaplus.product.unique.pd900_product.md900_module.mu905_sample.MU905_SampleFragment;

import logging.AppLogger;

public final class AuthInfoChangeObserver implements Observer {
    public static final AuthInfoChangeObserver INSTANCE = new AuthInfoChangeObserver();

    @Override
    public final void onChanged(Object authInfo) {
        // The emitted value must be a List or null; a value of any other type throws
        // ClassCastException here.
        List list = (List) authInfo;
        int defaultIndex = MU905_SampleFragment.DEFAULT_INDEX;
        AppLogger.Logger logger = AppLogger.logger;
        logger.debug(ListConcat.concat("change auth info event : ", list));
    }
}
