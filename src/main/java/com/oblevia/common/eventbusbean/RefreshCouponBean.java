package com.oblevia.common.eventbusbean;

import com.oblevia.common.bean.CouponListUserCouponsBean;

/**
 * eventbus
 * 刷新优惠券：item is the coupon chosen in the coupon list, or null when none is chosen; total is
 * the number of usable coupons.
 */
public class RefreshCouponBean {
    private CouponListUserCouponsBean.Record item;
    private int total;

    public CouponListUserCouponsBean.Record getItem() {
        return item;
    }

    public void setItem(CouponListUserCouponsBean.Record item) {
        this.item = item;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
