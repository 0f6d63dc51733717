// Stand-in for the Play Store library's component helper.
package com.google.android.play.core.common;

import android.content.ComponentName;
import android.content.pm.PackageManager;

public class ComponentSettings {

    /** Gives the component this enabled state unless it has it already. */
    public static void ensureEnabledSetting(PackageManager packageManager, ComponentName component, int state) {
        if (packageManager.getComponentEnabledSetting(component) != state) {
            packageManager.setComponentEnabledSetting(component, state, PackageManager.DONT_KILL_APP);
        }
    }
}
