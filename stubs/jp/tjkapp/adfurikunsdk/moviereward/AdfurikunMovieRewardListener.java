// Stand-in for the ad SDK's listener of rewarded-movie events.
package jp.tjkapp.adfurikunsdk.moviereward;

public interface AdfurikunMovieRewardListener
{
    void onPrepareSuccess();

    void onStartPlaying(MovieRewardData data);

    void onFinishedPlaying(MovieRewardData data);

    void onFailedPlaying(MovieRewardData data);

    void onAdClose(MovieRewardData data);
}
