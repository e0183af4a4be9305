// Stand-in for the ad SDK's data on the ad network that played a movie.
package jp.tjkapp.adfurikunsdk.moviereward;

public class MovieRewardData
{
    public String adnetworkKey = "stand-in";
    public String adnetworkName = "ad SDK stand-in";
}
