package org.cocos2dx.cpp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/**
 * The start: does the game's part for each id of -Dids= and prints what the plug-in logs and
 * what the native side receives.
 */
@RunWith(RobolectricTestRunner.class)
public class GameExample
{
    @Test
    public void run()
    {
        ShadowLog.stream = System.out;
        ActivityController<AppActivity> controller = Robolectric.buildActivity(AppActivity.class).setup();
        for (String id : System.getProperty("ids", "movie1,movie2").split(","))
        {
            AdfModuleManager.preloadMovie(id);
            System.out.println(id + " isReady = " + AdfModuleManager.isReady(id));
            AdfModuleManager.showMovie(id);
        }
        controller.pause().stop().destroy();
    }
}
