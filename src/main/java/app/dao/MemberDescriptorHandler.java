package app.dao;

import java.util.Collection;

import kotlin.jvm.internal.Intrinsics;
import app.data.TokenRefreshFlag;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;

public abstract class MemberDescriptorHandler {
    public abstract TokenRefreshFlag getVisibility();

    public abstract void setVisibility(TokenRefreshFlag visibility);

    public abstract void addDescriptor(CallableMemberDescriptor descriptor);

    public abstract void overrideMember(CallableMemberDescriptor member, CallableMemberDescriptor concreteOverride);

    /**
     * The descriptor is checked under the parameter name "member" before kUSSx is called on it.
     * collection is passed on without a check.
     */
    public void addOverriddenMembers(CallableMemberDescriptor callableMemberDescriptor, Collection collection) {
        Intrinsics.checkNotNullParameter(callableMemberDescriptor, "member");
        callableMemberDescriptor.kUSSx(collection);
    }
}
