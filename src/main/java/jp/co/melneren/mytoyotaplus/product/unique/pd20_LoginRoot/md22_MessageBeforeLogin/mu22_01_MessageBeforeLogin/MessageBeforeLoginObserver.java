package jp.co.melneren.mytoyotaplus.product.unique.pd20_LoginRoot.md22_MessageBeforeLogin.mu22_01_MessageBeforeLogin;

import androidx.lifecycle.Observer;

import java.util.Objects;

import app.cache3.MessageBeforeLoginCache;
import app.login.message.MessageBeforeLoginViewModel;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

/**
 * The message-before-login screen's observer of the cached message (CONF003): puts its title, body
 * and reference link into the view model. Taken out of the observer class that R8 had merged for
 * many fragments (its case 11).
 */
public final class MessageBeforeLoginObserver implements Observer<Object> {
    public final MU22_01_MessageBeforeLoginFragment fragment;

    public MessageBeforeLoginObserver(MU22_01_MessageBeforeLoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object obj) {
        MU22_01_MessageBeforeLoginFragment messageFragment = (MU22_01_MessageBeforeLoginFragment) fragment;
        MessageBeforeLoginCache cache = (MessageBeforeLoginCache) obj;


        Intrinsics.checkNotNullParameter(messageFragment, "this$0");
        Timber.Forest.d("change message before login config : " + cache);
        // A null cache leaves the current texts unchanged.
        if (cache != null) {
            MessageBeforeLoginViewModel viewModel = messageFragment.getFragmentViewModel();
            Objects.requireNonNull(viewModel);

            viewModel.title.postValue(cache.title);

            viewModel.body.postValue(cache.body);

            viewModel.referenceTitle.postValue(cache.referenceTitle);

            viewModel.referenceUrl.postValue(cache.referenceUrl);
        }
    }
}
