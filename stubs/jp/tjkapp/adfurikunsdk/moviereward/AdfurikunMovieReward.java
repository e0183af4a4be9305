// Stand-in for the ad SDK's rewarded movie, with no network: an ad is prepared at once, and a movie
// played while the activity is paused fails. The next ad is prepared when the activity resumes.
package jp.tjkapp.adfurikunsdk.moviereward;

import android.app.Activity;

public class AdfurikunMovieReward
{
    private final MovieRewardData data = new MovieRewardData();
    private AdfurikunMovieRewardListener listener;
    private boolean prepared = true;
    private boolean paused = false;

    public AdfurikunMovieReward(String appId, Activity activity)
    {
    }

    public void setAdfurikunMovieRewardListener(AdfurikunMovieRewardListener listener)
    {
        this.listener = listener;
        if( prepared ) {
            listener.onPrepareSuccess();
        }
    }

    public boolean isPrepared()
    {
        return prepared;
    }

    public void play()
    {
        if( prepared ) {
            prepared = false;
            listener.onStartPlaying(data);
            if( paused ) {
                listener.onFailedPlaying(data);
            }
            else {
                listener.onFinishedPlaying(data);
            }
            listener.onAdClose(data);
        }
    }

    public void onResume()
    {
        paused = false;
        if( !prepared ) {
            prepared = true;
            listener.onPrepareSuccess();
        }
    }

    public void onPause()
    {
        paused = true;
    }

    public void onStart()
    {
    }

    public void onStop()
    {
    }

    public void onDestroy()
    {
        prepared = false;
    }
}
