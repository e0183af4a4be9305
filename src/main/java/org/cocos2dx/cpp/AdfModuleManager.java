/*
 * Static registry of rewarded-movie modules keyed by movie id, giving the game one entry point per
 * action. preLoad creates and initialises a module, isReady queries it, show plays it on the UI
 * thread, and the two native methods carry start and end events back to the game. Several public
 * methods are plain aliases of one another. Activity lifecycle calls fan out to every registered
 * module, and onDestroy also empties the registry, so ids must be preloaded again afterwards.
 */
package org.cocos2dx.cpp;

import android.app.Activity;
import android.util.Log;

import java.util.HashMap;

public class AdfModuleManager
{

    /**
     * Holds at most one module per id; an unknown id makes isModuleReady return false and
     * showMovie do nothing.
     */
    static HashMap<String, AdfModule> preloaderDictionary = new HashMap<String, AdfModule>();


    private static Activity getCurrentActivity()
    {
        return AppActivity.getActivity();
    }

    /**
     * Implemented in native code; result is the module's step value, which is 1 when playback
     * started and did not fail, and 0 otherwise.
     */
    private static native  void resultEndMovie(String movieId, int result);
    private static native  void resultStartMovie(String movieId);

    public static void endMovie(String movieId, int result)
    {
        AdfModuleManager.resultEndMovie(movieId, result);
    }

    public static void startMovie(String movieId )
    {
        AdfModuleManager.resultStartMovie(movieId);
    }

    public static void preLoad(String movieId)
    {
        AdfModule tmp = new AdfModule();
        // Stored before initialisation. Preloading the same id again replaces the earlier module
        // in the map and releases it.
        AdfModule old = preloaderDictionary.put(movieId, tmp);
        if (old != null) { old.onDestroy(); }
        tmp.initInter(movieId);
        Log.v("AdfModuleManager", "動画読み込み要求 開始");
    }

    public static void preloadMovie( String movieId )
    {
        preLoad( movieId );
    }

    public static boolean isModuleReady( String movieId )
    {
        boolean is_ready = false;
        if (preloaderDictionary.containsKey(movieId))
        {
            AdfModule tmp = preloaderDictionary.get(movieId);
            is_ready = tmp.isReady();
        }
        return is_ready;
    }

    public static boolean isReady(String movieId )
    {
        return isModuleReady( movieId );
    }

    public static void showMovie( final String movieId )
    {
        // The game calls from its own thread; the SDK is shown on the UI thread.
        getCurrentActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (preloaderDictionary.containsKey(movieId))
                {
                    AdfModule tmp = preloaderDictionary.get(movieId);
                    tmp.AdShow();
                }
            }
        });
    }

    public static void show( String movieId )
    {
        showMovie( movieId );
    }

    /**
     * Does nothing; modules come into being only through preLoad.
     */
    public static void init()
    {

    }



    public static void onStart()
    {
        for (String key : preloaderDictionary.keySet())
        {
            AdfModule tmp = preloaderDictionary.get(key);
            tmp.onStart();
        }
    }

    public static void onResume()
    {
        for (String key : preloaderDictionary.keySet()) {
            AdfModule tmp = preloaderDictionary.get(key);
            tmp.onResume();
        }
    }

    public static void onPause()
    {
        for (String key : preloaderDictionary.keySet()) {
            AdfModule tmp = preloaderDictionary.get(key);
            tmp.onPause();
        }
    }

    public static void onStop()
    {
        for (String key : preloaderDictionary.keySet()) {
            AdfModule tmp = preloaderDictionary.get(key);
            tmp.onStop();
        }
    }

    public static void onDestroy()
    {
        for (String key : preloaderDictionary.keySet()) {
            AdfModule tmp = preloaderDictionary.get(key);
            tmp.onDestroy();
        }
        // Cleared only after every module has been destroyed, so the loop above still sees all
        // entries.
        preloaderDictionary.clear();
    }

}
