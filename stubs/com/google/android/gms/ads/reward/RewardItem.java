// Stand-in for the ad SDK, which no registry reachable here serves: the app reads nothing of a reward.
package com.google.android.gms.ads.reward;

public interface RewardItem {
}
