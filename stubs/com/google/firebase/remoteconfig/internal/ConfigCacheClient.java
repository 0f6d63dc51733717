// Stand-in for Firebase Remote Config's store of one container (active values or defaults).
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class ConfigCacheClient {

    public ConfigContainer container;

    public Task<ConfigContainer> put(ConfigContainer container) {
        // Unlike Firebase, put never writes to disk.
        this.container = container;
        return Tasks.forResult(container);
    }
}
