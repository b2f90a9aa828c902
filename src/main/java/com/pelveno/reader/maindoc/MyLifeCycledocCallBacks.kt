/*
 * Keeps a reference to an app activity and listens to both per-activity and whole-process
 * lifecycle events. The constructor registers the instance with the given App for activity
 * callbacks and with ProcessLifecycleOwner, so no other setup call is needed. Each activity
 * callback stores its activity, while the two annotated methods receive process-wide start and
 * stop.
 */
package com.pelveno.reader.maindoc

import android.app.Activity
import android.app.Application
import android.os.Bundle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner

import com.pelveno.reader.AdmobeAdsandRemoteConfig.App

class MyLifeCycledocCallBacks(app: App) : Application.ActivityLifecycleCallbacks, LifecycleObserver {
    private var activity: Activity? = null
    private var myApplication: App? = null

    /**
     * Every construction registers another listener, so building this more than once would deliver
     * each event to each instance.
     */
    init {
        myApplication = app
        myApplication?.registerActivityLifecycleCallbacks(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(this);
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // Every callback overwrites this field, so it holds whichever activity reported last; a
        // destroyed one is let go.
        this.activity = activity
    }


    /**
     * ProcessLifecycleOwner sends ON_START when the first activity of the process starts and
     * ON_STOP shortly after the last one stops, not once per activity.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    private fun onAppForegrounded() {

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    private fun onAppBackgrounded() {


    }

    override fun onActivityDestroyed(activity: Activity) {
        this.activity = null
    }

    override fun onActivityPaused(activity: Activity) {
        this.activity = activity
    }

    override fun onActivityResumed(activity: Activity) {
        this.activity = activity
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        this.activity = activity
    }

    override fun onActivityStarted(activity: Activity) {
        this.activity = activity
    }

    override fun onActivityStopped(activity: Activity) {
        this.activity = activity
    }
}
