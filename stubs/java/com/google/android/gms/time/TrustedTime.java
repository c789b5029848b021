// Stand-in for play-services-time's TrustedTime (Google's Maven only, not reachable here):
// createClient completes at once with a client.
package com.google.android.gms.time;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class TrustedTime {
    private TrustedTime() {
    }

    public static Task<TrustedTimeClient> createClient(Context context) {
        return Tasks.forResult(new TrustedTimeClient() {
        });
    }
}
