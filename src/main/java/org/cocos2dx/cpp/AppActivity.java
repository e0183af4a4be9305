/*
 * Records the running activity in a static field once it is created, and forwards every lifecycle
 * step to the ad manager's static hooks. Each hook runs after the superclass step, except on
 * destroy, where the manager is torn down first.
 */
package org.cocos2dx.cpp;

import android.app.Activity;
import android.os.Bundle;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * The game's activity. It keeps the running instance for the ad plug-in and passes its lifecycle
 * to AdfModuleManager.
 */
public class AppActivity extends Cocos2dxActivity
{
    /**
     * Null until the first onCreate, then the most recently created instance.
     */
    private static Activity activity = null;

    public static Activity getActivity()
    {
        return activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Set only after super.onCreate, which loads the game's native library.
        activity = this;
    }

    @Override
    protected void onStart()
    {
        super.onStart();
        AdfModuleManager.onStart();
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        AdfModuleManager.onResume();
    }

    @Override
    protected void onPause()
    {
        super.onPause();
        AdfModuleManager.onPause();
    }

    @Override
    protected void onStop()
    {
        super.onStop();
        AdfModuleManager.onStop();
    }

    @Override
    protected void onDestroy()
    {
        AdfModuleManager.onDestroy();
        super.onDestroy();
    }
}
