// Stands in for the GDT mediation adapter of a reward video ad and its slot settings.
package app.task;

import com.bytedance.msdk.adapter.gdt.base.config.MediationAdSlotValueSet;
import com.qq.e.ads.rewardvideo.RewardVideoAD;

public class GdtAdAdapter {
    public RewardVideoAD ad;
    public MediationAdSlotValueSet adConfig;
}
