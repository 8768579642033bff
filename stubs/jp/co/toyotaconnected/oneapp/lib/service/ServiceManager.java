// Stand-in for the host app's service library (the host program that loads this navigation part).
// Only the members the navigation code uses are declared here.
package jp.co.toyotaconnected.oneapp.lib.service;

import android.app.Application;
import android.graphics.drawable.Drawable;

/** Base of a service the host lists by name, icon and category. */
public abstract class ServiceManager {
    private final Application application;
    private final String name;
    private final Drawable icon;
    private final String category;

    public ServiceManager(Application application, String name, Drawable icon, String category) {
        this.application = application;
        this.name = name;
        this.icon = icon;
        this.category = category;
    }
}
