/*
 * Builds one of two components on request, chosen by the kind fixed at construction; the two
 * shared instances cover kinds 0 and 1. Kind 0 delegates wholly to TransportRegistrar.
 */
package app.component;

import components.ComponentContext;
import com.google.firebase.components.ComponentFactory;
import components.ComponentResolver;

import android.content.Context;

import com.google.firebase.datatransport.TransportRegistrar;

import costModelClickListener.AppPreferences;

import heartbeat.HeartBeatTag;

import logging.HeartbeatLogger;

public final class ComponentRegistrar2 implements ComponentFactory {
    public static final ComponentRegistrar2 HEARTBEAT = new ComponentRegistrar2(1);
    public static final ComponentRegistrar2 TRANSPORT = new ComponentRegistrar2(0);
    public final int kind;

    public ComponentRegistrar2(int i) {
        this.kind = i;
    }

    // kind 0 builds the transport component, any other value the heartbeat component.
    @Override // components.ComponentFactory
    public final Object create(ComponentContext componentContext) {
        switch (this.kind) {
            case 0:
                return TransportRegistrar.DNRdD(componentContext);
            default:
                // Requires the context to also be a ComponentResolver; passes the Context, the
                // AppPreferences key, every registered HeartBeatTag and a HeartbeatLogger provider
                // rather than an instance.
                ComponentResolver componentResolver = (ComponentResolver) componentContext;
                return new com.google.firebase.heartbeatinfo.DNRdD_2(componentResolver.get(Context.class), componentResolver.get(AppPreferences.class).getKey(), componentResolver.getAll(HeartBeatTag.class), componentResolver.getProvider(HeartbeatLogger.class));
        }
    }
}
