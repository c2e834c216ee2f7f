// Stands in for the GDT SDK's reward video ad (its eCPM, bid and where it was shown).
package com.qq.e.ads.rewardvideo;

import android.app.Activity;

public class RewardVideoAD {
    public int ecpm;
    public int bidECPM;
    public Activity shownIn;

    public int getECPM() {
        return ecpm;
    }

    public void setBidECPM(int price) {
        bidECPM = price;
    }

    public void showAD(Activity activity) {
        shownIn = activity;
    }
}
