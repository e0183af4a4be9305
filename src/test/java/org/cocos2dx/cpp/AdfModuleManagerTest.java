/*
 * Robolectric tests of AdfModuleManager's static API, driven by a real AppActivity lifecycle. Each
 * test first creates the activity and brings it to the resumed state, then checks readiness and
 * the messages logged under the tag "game".
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdfModuleManagerTest
{
    private ActivityController<AppActivity> controller;

    @Before
    public void start()
    {
        // setup() runs create, start and resume, so ads shown afterwards play to the end.
        controller = Robolectric.buildActivity(AppActivity.class).setup();
    }

    /**
     * Returns the message text of each "game" log entry, in logged order.
     */
    private static List<String> game()
    {
        List<String> lines = new ArrayList<String>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("game"))
        {
            lines.add(item.msg);
        }
        return lines;
    }

    @Test
    public void preloadMakesAnIdReadyAndReplacesItsSlot()
    {
        assertFalse(AdfModuleManager.isReady("never"));
        AdfModuleManager.preloadMovie("a");
        assertTrue(AdfModuleManager.isReady("a"));
        // A second preload of the same id must store a new module and leave the first one not
        // ready.
        AdfModule first = AdfModuleManager.preloaderDictionary.get("a");
        AdfModuleManager.preloadMovie("a");
        assertNotSame(first, AdfModuleManager.preloaderDictionary.get("a"));
        assertFalse(first.isReady());
    }

    @Test
    public void resumingPreparesTheNextAdAndDestroyingMakesEveryIdNotReady()
    {
        AdfModuleManager.preloadMovie("a");
        AdfModuleManager.preloadMovie("b");
        AdfModuleManager.showMovie("a");
        assertFalse(AdfModuleManager.isReady("a"));
        // The SDK prepares a played ad again on resume, so "a" turns ready.
        controller.pause().resume();
        assertTrue(AdfModuleManager.isReady("a"));
        // After destroy, the SDK reports no ad prepared for any id.
        controller.pause().stop().destroy();
        assertFalse(AdfModuleManager.isReady("a"));
        assertFalse(AdfModuleManager.isReady("b"));
    }

    @Test
    public void shownMovieReportsStartAndResultOne()
    {
        AdfModuleManager.preloadMovie("c");
        AdfModuleManager.show("c");
        // The activity is resumed, so the movie finishes and the result is 1.
        assertEquals(List.of("resultStartMovie c", "resultEndMovie c 1"), game());
    }

    @Test
    public void failedMovieReportsResultZero()
    {
        AdfModuleManager.preloadMovie("d");
        // While paused, the SDK fails the play, so the result is 0.
        controller.pause();
        AdfModuleManager.showMovie("d");
        assertEquals(List.of("resultStartMovie d", "resultEndMovie d 0"), game());
    }

    @Test
    public void showOfAnAdNotReadyOrNeverPreloadedReportsNothing()
    {
        // "never" has no module. The second show of "e" finds its ad already played and not
        // prepared again without a resume, so only one start and end pair is logged.
        AdfModuleManager.showMovie("never");
        AdfModuleManager.preloadMovie("e");
        AdfModuleManager.showMovie("e");
        AdfModuleManager.showMovie("e");
        assertEquals(List.of("resultStartMovie e", "resultEndMovie e 1"), game());
    }
}
