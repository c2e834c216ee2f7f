// Stands in for the bytedance mediation ad slot settings (server bidding flag only).
package com.bytedance.msdk.adapter.gdt.base.config;

public class MediationAdSlotValueSet {
    private final boolean serverBidding;

    public MediationAdSlotValueSet(boolean serverBidding) {
        this.serverBidding = serverBidding;
    }

    public boolean isServerBidding() {
        return serverBidding;
    }
}
