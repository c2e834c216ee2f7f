// Stands in for the GDT mediation ad loader (remembers the slot it was asked to load).
package app.task;

import android.content.Context;

import com.bytedance.msdk.adapter.gdt.base.config.MediationAdSlotValueSet;

public class GdtAdLoader {
    public MediationAdSlotValueSet loadedSlot;

    public void load(Context context, MediationAdSlotValueSet slot) {
        loadedSlot = slot;
    }
}
