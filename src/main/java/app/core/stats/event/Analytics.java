/*
 * Passes an event id and the caller's context straight to MobclickAgent, with no checks and no
 * state.
 */
package app.core.stats.event;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

/**
 * Counts an event with the analytics service.
 */
public class Analytics {

    public static void onEvent(Context context, String eventId) {
        MobclickAgent.onEvent(context, eventId);
    }
}
