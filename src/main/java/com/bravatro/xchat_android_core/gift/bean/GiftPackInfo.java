/*
 * Holds a list of GiftPrizeBean prizes with referenceId and pic strings. getPrizes returns the
 * stored list reference itself, so callers share that list.
 */
package com.bravatro.xchat_android_core.gift.bean;

import com.bravatro.xchat_android_core.bean.GiftPrizeBean;
import java.io.Serializable;
import java.util.List;

public class GiftPackInfo implements Serializable {
    private List<GiftPrizeBean> prizes;
    private String referenceId;
    private String pic;

    public List<GiftPrizeBean> getPrizes() {
        return prizes;
    }

    public String getReferenceId() {
        return referenceId;
    }

    public String getPic() {
        return pic;
    }
}
