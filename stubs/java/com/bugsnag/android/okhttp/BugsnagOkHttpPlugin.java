// Stand-in for com.bugsnag:bugsnag-plugin-android-okhttp's BugsnagOkHttpPlugin, which no registry
// reachable here serves: a Bugsnag plugin that is also the OkHttp event listener. It records no
// network breadcrumbs.
package com.bugsnag.android.okhttp;

import com.bugsnag.android.Client;
import com.bugsnag.android.Plugin;

import okhttp3.EventListener;

public class BugsnagOkHttpPlugin extends EventListener implements Plugin {
    @Override
    public void load(Client client) {
    }

    @Override
    public void unload() {
    }
}
