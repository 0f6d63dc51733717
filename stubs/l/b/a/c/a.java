// Stand-in for the Play Store library's component helper.
package l.b.a.c;

import android.content.ComponentName;
import android.content.pm.PackageManager;

public class a {

    /** Gives the component this enabled state unless it has it already. */
    public static void O(PackageManager packageManager, ComponentName component, int state) {
        if (packageManager.getComponentEnabledSetting(component) != state) {
            packageManager.setComponentEnabledSetting(component, state, PackageManager.DONT_KILL_APP);
        }
    }
}
