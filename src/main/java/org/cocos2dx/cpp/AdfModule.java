/*
 * Wraps one rewarded-movie ad slot from the movie-reward SDK: initInter creates the SDK object for
 * an id and attaches a listener, AdShow plays it once prepared, and the listener forwards start
 * and close events to AdfModuleManager. The step field carries playback state between these calls:
 * AdShow resets it to 0, a playback start sets it to 1, a failure sets it back to 0, and on close
 * its current value is reported as the result. The lifecycle methods pass activity events through
 * to the SDK object and do nothing before initInter has run.
 */
package org.cocos2dx.cpp;

import android.app.Activity;
import android.util.Log;

import jp.tjkapp.adfurikunsdk.moviereward.AdfurikunMovieReward;
import jp.tjkapp.adfurikunsdk.moviereward.AdfurikunMovieRewardListener;
import jp.tjkapp.adfurikunsdk.moviereward.MovieRewardData;

public class AdfModule
{
    /**
     * Null until initInter runs; every method that uses it checks for null first, except
     * showMovieReward, which is only reached after such a check.
     */
    AdfurikunMovieReward movieReward = null;
    public boolean isReady = false;
    public String movieId;
    /**
     * Reported to the game as the result when the ad closes: start then close gives 1, while
     * start, then failure, then close gives 0.
     */
    public int step = 0;

    private Activity getCurrentActivity()
    {
        return AppActivity.getActivity();
    }

    public  AdfurikunMovieReward getModule()
    {
        return movieReward;
    }


    // アドフリクンSDKから通知される情報を受けるリスナーを作成
    private AdfurikunMovieRewardListener mListener = new AdfurikunMovieRewardListener() {
        @Override
        public void onPrepareSuccess() {
            Log.v("AdfPluginCocos2dx", "動画広告の準備が完了しました。" + movieId);
        }

        @Override
        public void onStartPlaying(final MovieRewardData data) {
            Log.v("AdfPluginCocos2dx", "動画広告の再生を開始しました。(" + data.adnetworkKey + ":" + data.adnetworkName + ")");
            startMovie();
            // Set after startMovie has already notified the game, so a close that had no start
            // reports the 0 left by AdShow.
            step = 1;
        }

        @Override
        public void onFinishedPlaying(final MovieRewardData data) {
            Log.v("AdfPluginCocos2dx", "動画広告の再生が完了しました。(" + data.adnetworkKey + ":" + data.adnetworkName + ")");
        }

        @Override
        public void onFailedPlaying(final MovieRewardData data) {
            Log.v("AdfPluginCocos2dx", "動画広告の再生が中断しました。(" + data.adnetworkKey + ":" + data.adnetworkName + ")");
            step = 0;
        }

        @Override
        public void onAdClose(final MovieRewardData data) {
            Log.v("AdfPluginCocos2dx", "動画広告を閉じました。(" + data.adnetworkKey + ":" + data.adnetworkName + ")");
            endMovie();
        }
    };

    public void onStart()
    {
        if( movieReward != null ) {
            movieReward.onStart();
        }
    }

    public void onResume()
    {
        if( movieReward != null ) {
            movieReward.onResume();
        }
    }

    public void onPause()
    {
        if( movieReward != null ) {
            movieReward.onPause();
        }
    }

    public void onStop()
    {
        if( movieReward != null ) {
            movieReward.onStop();
        }
    }

    public void onDestroy()
    {
        if( movieReward != null ) {
            movieReward.onDestroy();
        }
    }

    public void initInter( String sid )
    {
        movieId = sid;
        isReady = false;

        Activity activity = getCurrentActivity();
        // Needs a current activity, because getPackageName below dereferences it.
        movieReward = new AdfurikunMovieReward(sid, activity);

        movieReward.setAdfurikunMovieRewardListener(mListener);





        Log.v("AdfPluginCocos2dx", "アプリのパッケージ名" + activity.getPackageName());
        Log.v("AdfPluginCocos2dx", "初期化開始 = " + sid );


    }


    public void AdShow()
    {
        if( movieReward != null )
        {
            // Plays only when the SDK reports the ad as prepared; otherwise it just logs, and the
            // game gets no start or end callback.
            if( movieReward.isPrepared() ) {
                isReady = false;
                step = 0;
                showMovieReward();
            }
            else
            {
                Log.v("AdfModule", "動画広告の準備が出来てない "+ movieId );
            }
        }
    }

    private void showMovieReward()
    {
        movieReward.play();
    }

    /**
     * Returns false before initInter has created the SDK object, and otherwise whatever isPrepared
     * reports.
     */
    public boolean isReady()
    {
        boolean ret;
        if( movieReward == null )
        {
            Log.v("AdfModule", "movieRewardがnull " );
            ret = false;
        }
        else {
            ret = movieReward.isPrepared();
        }

        return ret;
    }

    private void startMovie()
    {
        AdfModuleManager.startMovie(movieId);
    }

    private void endMovie()
    {
        AdfModuleManager.endMovie(movieId,step);
    }
}
