/*
 * Supplies the zero-argument producers that lazy view-model lookups call from inside a Fragment.
 * Each class extends Kotlin's Lambda with arity 0 and implements Function0, and it does its work
 * only when invoked. There are three kinds. Owner producers return the fragment or its host
 * activity. Store providers turn an owner producer's result into that owner's ViewModelStore.
 * Factory producers return a KoinViewModelFactory bound to one view-model class and the fragment's
 * Koin scope. Because both stores and factories take the same ownerProducer shape, an owner
 * producer can feed both, and the choice of owner decides whose store keeps the view model.
 */
@file:OptIn(KoinInternalApi::class)
package carinfo

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import app.carinfo2.RallaLorApplyTConnectViewModel
import app.carinfo2.RallaLorViewModel
import app.garraren.ZenraTiaPanelViewModel
import kotlin.jvm.internal.Lambda
import app.profile.panel.UserProfilePanelViewModel
import app.profile.panel.VehicleListPanelViewModel
import app.ui.registermycar.RegisterCarAddPanel
import app.telnevel.TelneVelPanelModel
import app.torvetia.TorveTiaViewModel
import app.remote.start.RemoteStartPanelViewModel
import app.report.panel.ReportVisibilityViewModel
import station.StationSearchViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.androidx.viewmodel.factory.KoinViewModelFactory

// 역할: 각 Fragment 의 뷰 모델 위임을 담당하는 프로퍼티 공급기 모음을 정의함.
class FragmentViewModelProviders {

    // owner 의 ViewModelStore 를 반환합니다.
    class ViewModelStoreProvider1(
        @JvmField val ownerProducer: Function0<Any?>,
    ) : Lambda<Any?>(0), Function0<Any?> {
        /**
         * The owner is fetched at call time, not at construction. A result that is not a
         * ViewModelStoreOwner throws ClassCastException, and a null result also fails the cast
         * with an exception.
         */
        override fun invoke(): Any {
            return (ownerProducer.invoke() as ViewModelStoreOwner).viewModelStore
        }
    }

    // fragment 의 스코프로 owner 에서 UserProfilePanelViewModel 을 가져옵니다.
    class ViewModelResolver1(
        @JvmField val ownerProducer: Function0<Any?>,
        @JvmField val fragment: Fragment,
    ) : Lambda<Any?>(0), Function0<Any?> {
        override fun invoke(): Any {
            // The cast is a check: the producer must yield a ViewModelStoreOwner, or this throws
            // before any factory is made.
            val owner = ownerProducer() as ViewModelStoreOwner

            // The scope is looked up on each invoke and not cached, so every call uses the scope
            // Koin resolves for the fragment at that moment.
            val scope = fragment.getKoinScope()

            // This returns a factory, not a view model. The instance is built only when a
            // ViewModelProvider asks this factory to create UserProfilePanelViewModel, resolving
            // its dependencies from the captured scope.
            return KoinViewModelFactory(UserProfilePanelViewModel::class, scope)
        }
    }

    // 호스트 액티비티를 반환합니다.
    class ActivityProvider1(
        @JvmField val fragment: Fragment,
    ) : Lambda<Any?>(0), Function0<Any?> {
        override fun invoke(): Any {
            // requireActivity throws IllegalStateException when the fragment is not attached, so
            // invoke this only while the fragment has a host activity.
            val activity = fragment.requireActivity()
            return activity
        }
    }

    // owner 의 ViewModelStore 를 반환합니다.
    class ViewModelStoreProvider2(
        @JvmField val ownerProducer: Function0<Any?>,
    ) : Lambda<Any?>(0), Function0<Any?> {
        override fun invoke(): Any {
            // The returned store decides lifetime. An activity's store keeps the view model shared
            // across that activity's fragments, while the fragment's own store ties it to this
            // fragment.
            return (ownerProducer.invoke() as ViewModelStoreOwner).viewModelStore
        }
    }

    // fragment 의 스코프로 owner 에서 StationSearchViewModel 을 가져옵니다.
    class ViewModelResolver2(
        @JvmField val ownerProducer: Function0<Any?>,
        @JvmField val fragment: Fragment,
    ) : Lambda<Any?>(0), Function0<Any?> {
        override fun invoke(): Any {
            // Same check as the other factory producers: a non-ViewModelStoreOwner result throws
            // here.
            val owner = ownerProducer.invoke() as ViewModelStoreOwner
            val scope = fragment.getKoinScope()

            // The factory is keyed to StationSearchViewModel's KClass, so a provider asking it for
            // another class gets no instance of that class from this binding.
            return KoinViewModelFactory(StationSearchViewModel::class, scope)
        }
    }

    // owner 의 ViewModelStore 를 반환합니다.
    class ViewModelStoreProvider3(
        @JvmField val ownerProducer: Function0<Any?>,
    ) : Lambda<Any?>(0), Function0<Any?> {
        override fun invoke(): Any {
            return (ownerProducer.invoke() as ViewModelStoreOwner).viewModelStore
        }
    }

    // fragment 의 스코프로 owner 에서 RallaLorApplyTConnectViewModel 을 가져옵니다.
    class ViewModelResolver3(
        @JvmField val ownerProducer: Function0<Any?>,
        @JvmField val fragment: Fragment,
    ) : Lambda<Any?>(0), Function0<Any?> {
        override fun invoke(): Any {
            // The owner is resolved first, so a bad producer fails before getKoinScope is called.
            val owner = ownerProducer() as ViewModelStoreOwner

            val scope = fragment.getKoinScope()

            // Each invoke builds a new factory object. A view model already held in the store is
            // reused by the provider without calling create again.
            return KoinViewModelFactory(RallaLorApplyTConnectViewModel::class, scope)
        }
    }

    // fragment 의 스코프로 owner 에서 TelneVelPanelModel 을 가져옵니다.
    class ViewModelResolver4(
        @JvmField val ownerProducer: Function0<Any?>,
        @JvmField val fragment: Fragment,
    ) : Lambda<Any?>(0), Function0<Any?> {
        override fun invoke(): Any {
            val owner = ownerProducer() as ViewModelStoreOwner

            val scope = fragment.getKoinScope()

            // TelneVelPanelModel is created through Koin, so its constructor arguments must be
            // resolvable from the fragment's scope when the provider first asks for it.
            return KoinViewModelFactory(TelneVelPanelModel::class, scope)
        }
    }

    // owner 의 ViewModelStore 를 반환합니다.
    class ViewModelStoreProvider4(
        @JvmField val ownerProducer: Function0<Any?>,
    ) : Lambda<Any?>(0), Function0<Any?> {
        override fun invoke(): Any {
            // Calling this before the owner exists, or after its store is cleared, gives whatever
            // the owner exposes at that instant. Nothing here caches the store.
            return (ownerProducer.invoke() as ViewModelStoreOwner).viewModelStore
        }
    }

    // 호스트 액티비티를 반환합니다.
    class ActivityProvider2(
        @JvmField val fragment: Fragment,
    ) : Lambda<Any?>(0), Function0<Any?> {
        override fun invoke(): Any {
            // This returns the FragmentActivity from requireActivity. It is a ViewModelStoreOwner,
            // so it can serve as the ownerProducer of a store provider.
            val activity = fragment.requireActivity()
            return activity
        }
    }

    // 호스트 액티비티를 반환합니다.
    class ActivityProvider3(
        @JvmField val fragment: Fragment,
    ) : Lambda<Any?>(0), Function0<Any?> {
        override fun invoke(): Any {
            val activity = fragment.requireActivity()
            return activity
        }
    }

    // fragment 의 스코프로 owner 에서 ZenraTiaPanelViewModel 을 가져옵니다.
    class ViewModelResolver5(
        @JvmField val ownerProducer: Function0<Any?>,
        @JvmField val fragment: Fragment,
    ) : Lambda<Any?>(0), Function0<Any?> {
        override fun invoke(): Any {
            // The cast must succeed before the scope is read. That order makes an owner problem
            // fail first.
            val owner = ownerProducer.invoke() as ViewModelStoreOwner
            val scope = fragment.getKoinScope()

            // ZenraTiaPanelViewModel is created only on first request from the store's owner.
            // Later lookups through the same store return that instance.
            return KoinViewModelFactory(ZenraTiaPanelViewModel::class, scope)
        }
    }

    // owner 의 ViewModelStore 를 반환합니다.
    class ViewModelStoreProvider5(
        @JvmField val ownerProducer: Function0<Any?>,
    ) : Lambda<Any?>(0), Function0<Any?> {
        override fun invoke(): Any {
            return (ownerProducer.invoke() as ViewModelStoreOwner).viewModelStore
        }
    }

    // 호스트 액티비티를 반환합니다.
    class ActivityProvider4(
        @JvmField val fragment: Fragment,
    ) : Lambda<Any?>(0), Function0<Any?> {
        override fun invoke(): Any {
            // This throws IllegalStateException outside attach–detach, like every ActivityProvider
            // in this class.
            val activity = fragment.requireActivity()
            return activity
        }
    }

    // fragment 의 스코프로 owner 에서 RallaLorViewModel 을 가져옵니다.
    class ViewModelResolver6(
        @JvmField val ownerProducer: Function0<Any?>,
        @JvmField val fragment: Fragment,
    ) : Lambda<Any?>(0), Function0<Any?> {
        override fun invoke(): Any {
            val owner = ownerProducer() as ViewModelStoreOwner

            val scope = fragment.getKoinScope()

            // The scope captured here comes from the fragment even when the owner is the activity.
            // Dependencies therefore resolve from the fragment's scope, while the instance lives
            // as long as the owner's store.
            return KoinViewModelFactory(RallaLorViewModel::class, scope)
        }
    }

    // owner 의 ViewModelStore 를 반환합니다.
    class ViewModelStoreProvider6(
        @JvmField val ownerProducer: Function0<Any?>,
    ) : Lambda<Any?>(0), Function0<Any?> {
        override fun invoke(): Any {
            return (ownerProducer.invoke() as ViewModelStoreOwner).viewModelStore
        }
    }

    // 호스트 액티비티를 반환합니다.
    class ActivityProvider5(
        @JvmField val fragment: Fragment,
    ) : Lambda<Any?>(0), Function0<Any?> {
        override fun invoke(): Any {
            val activity = fragment.requireActivity()
            return activity
        }
    }

    // owner 의 ViewModelStore 를 반환합니다.
    class ViewModelStoreProvider7(
        @JvmField val ownerProducer: Function0<Any?>,
    ) : Lambda<Any?>(0), Function0<Any?> {
        override fun invoke(): Any {
            // The store provider and the factory producer each call ownerProducer separately. A
            // producer that returns different owners on different calls would send them to
            // different objects.
            return (ownerProducer.invoke() as ViewModelStoreOwner).viewModelStore
        }
    }

    // fragment 의 스코프로 owner 에서 ReportVisibilityViewModel 을 가져옵니다.
    class ViewModelResolver7(
        @JvmField val ownerProducer: Function0<Any?>,
        @JvmField val fragment: Fragment,
    ) : Lambda<Any?>(0), Function0<Any?> {
        override fun invoke(): Any {
            val owner = ownerProducer() as ViewModelStoreOwner

            val scope = fragment.getKoinScope()

            // ReportVisibilityViewModel is bound here with the fragment's Koin scope, in the same
            // way as the other factory producers.
            return KoinViewModelFactory(ReportVisibilityViewModel::class, scope)
        }
    }

    // fragment 의 스코프로 owner 에서 VehicleListPanelViewModel 을 가져옵니다.
    class ViewModelResolver8(
        @JvmField val ownerProducer: Function0<Any?>,
        @JvmField val fragment: Fragment,
    ) : Lambda<Any?>(0), Function0<Any?> {
        override fun invoke(): Any {
            val owner = ownerProducer() as ViewModelStoreOwner

            val scope = fragment.getKoinScope()

            // VehicleListPanelViewModel's dependencies must be defined in Koin, or creation fails
            // when the provider first requests it.
            return KoinViewModelFactory(VehicleListPanelViewModel::class, scope)
        }
    }

    // owner 의 ViewModelStore 를 반환합니다.
    class ViewModelStoreProvider8(
        @JvmField val ownerProducer: Function0<Any?>,
    ) : Lambda<Any?>(0), Function0<Any?> {
        override fun invoke(): Any {
            return (ownerProducer.invoke() as ViewModelStoreOwner).viewModelStore
        }
    }

    // owner 의 ViewModelStore 를 반환합니다.
    class ViewModelStoreProvider9(
        @JvmField val ownerProducer: Function0<Any?>,
    ) : Lambda<Any?>(0), Function0<Any?> {
        override fun invoke(): Any {
            // The cast here, and in every store provider, is unchecked until runtime. The
            // Function0<Any?> type lets any object through until this line.
            return (ownerProducer.invoke() as ViewModelStoreOwner).viewModelStore
        }
    }

    // fragment 의 스코프로 owner 에서 TorveTiaViewModel 을 가져옵니다.
    class ViewModelResolver9(
        @JvmField val ownerProducer: Function0<Any?>,
        @JvmField val fragment: Fragment,
    ) : Lambda<Any?>(0), Function0<Any?> {
        override fun invoke(): Any {
            val owner = ownerProducer() as ViewModelStoreOwner

            val scope = fragment.getKoinScope()

            // A new KoinViewModelFactory for TorveTiaViewModel is built on every invoke.
            return KoinViewModelFactory(TorveTiaViewModel::class, scope)
        }
    }

    // owner 의 ViewModelStore 를 반환합니다.
    class ViewModelStoreProvider10(
        @JvmField val ownerProducer: Function0<Any?>,
    ) : Lambda<Any?>(0), Function0<Any?> {
        override fun invoke(): Any {
            return (ownerProducer.invoke() as ViewModelStoreOwner).viewModelStore
        }
    }

    // owner 의 ViewModelStore 를 반환합니다.
    class ViewModelStoreProvider11(
        @JvmField val ownerProducer: Function0<Any?>,
    ) : Lambda<Any?>(0), Function0<Any?> {
        override fun invoke(): Any {
            return (ownerProducer.invoke() as ViewModelStoreOwner).viewModelStore
        }
    }

    // fragment 의 스코프로 owner 에서 RegisterCarAddPanel 을 가져옵니다.
    class ViewModelResolver10(
        @JvmField val ownerProducer: Function0<Any?>,
        @JvmField val fragment: Fragment,
    ) : Lambda<Any?>(0), Function0<Any?> {
        override fun invoke(): Any {
            val owner = ownerProducer() as ViewModelStoreOwner

            val scope = fragment.getKoinScope()

            // RegisterCarAddPanel is passed as the view-model class, so Koin must have a
            // view-model definition for that type in the resolved scope.
            return KoinViewModelFactory(RegisterCarAddPanel::class, scope)
        }
    }

    // 호스트 액티비티를 반환합니다.
    class ActivityProvider6(
        @JvmField val fragment: Fragment,
    ) : Lambda<Any?>(0), Function0<Any?> {
        override fun invoke(): Any {
            val activity = fragment.requireActivity()
            return activity
        }
    }

    // 호스트 액티비티를 반환합니다.
    class ActivityProvider7(
        @JvmField val fragment: Fragment,
    ) : Lambda<Any?>(0), Function0<Any?> {
        override fun invoke(): Any {
            // The activity is returned as Any to fit Function0<Any?>, so callers cast it back
            // before use.
            val activity = fragment.requireActivity()
            return activity
        }
    }

    // fragment 의 스코프로 owner 에서 RemoteStartPanelViewModel 을 가져옵니다.
    class ViewModelResolver11(
        @JvmField val ownerProducer: Function0<Any?>,
        @JvmField val fragment: Fragment,
    ) : Lambda<Any?>(0), Function0<Any?> {
        override fun invoke(): Any {
            val owner = ownerProducer.invoke() as ViewModelStoreOwner
            val scope = fragment.getKoinScope()

            // RemoteStartPanelViewModel follows the same factory path: check the owner, read the
            // fragment scope, then bind the class and scope into a factory.
            return KoinViewModelFactory(RemoteStartPanelViewModel::class, scope)
        }
    }

    // fragment 자신을 반환합니다.
    class FragmentProvider(
        @JvmField val fragment: Fragment,
    ) : Lambda<Any?>(0), Function0<Any?> {
        override fun invoke(): Any {
            // The fragment is itself a ViewModelStoreOwner, so it keeps the view model scoped to
            // this fragment alone. Unlike the activity providers, it does not throw when the
            // fragment is detached.
            return fragment
        }
    }

    // 호스트 액티비티를 반환합니다.
    class ActivityProvider8(
        @JvmField val fragment: Fragment,
    ) : Lambda<Any?>(0), Function0<Any?> {
        override fun invoke(): Any {
            // This throws IllegalStateException if called while the fragment has no host activity,
            // for example before onAttach or after onDetach.
            val activity = fragment.requireActivity()
            return activity
        }
    }
}
