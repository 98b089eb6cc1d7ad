/*
 * Wraps one search result Datum with a layout type for the library's multi-item adapter, which
 * calls getItemType to choose a row layout; type stays 0 unless setType runs.
 */
package com.oblevia.common.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class ConsultSearchResultItemTypeBean implements MultiItemEntity {

    private int type;
    private StoreSearchStoreOrCounselorBean.Datum datum ;

    public StoreSearchStoreOrCounselorBean.Datum getDatum() {
        return datum;
    }

    public void setDatum(StoreSearchStoreOrCounselorBean.Datum datum) {
        this.datum = datum;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * 实现多布局
     */
    @Override
    public int getItemType() {
        return type;
    }
}
