/*
 * Every lifecycle hook here has an empty body, so a subclass overrides only the events it cares
 * about. QCSDK holds one registered instance and forwards the game Activity's events to it. Until
 * setActivityCallback is called, those events go nowhere.
 */
package com.selvovia.sdk;

import android.content.Intent;
import android.content.res.Configuration;

/**
 * 游戏Activity生命周期回调，渠道插件只重写需要的方法
 */
public class ActivityCallbackAdapter {

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void onConfigurationChanged(Configuration newConfig) {
    }

    public void onDestroy() {
    }

    public void onNewIntent(Intent intent) {
    }

    public void onPause() {
    }

    public void onRequestPermissionResult(int requestCode, String[] permissions, int[] grantResults) {
    }

    public void onRestart() {
    }

    public void onResume() {
    }

    public void onStart() {
    }

    public void onStop() {
    }
}
