package server;

/**
 * Test code only: marks an unpaid order paid, as the payment provider's notice would, and applies what it buys
 * (hours of a package, a booked analysis, a store order). Nothing in the app or the server stand-in marks an
 * order paid; the payment stand-ins answer unpaid.
 */
public final class Payments {
    private Payments() {
    }

    public static boolean markPaid(String orderNum) {
        Store st = StubServer.need().st;
        synchronized (st) {
            J o = st.order(orderNum);
            if (o == null || o.i("orderState") != 0) return false;
            o.put("orderState", 1);
            o.put("orderTime", st.ts());
            if (!o.containsKey("orderWay")) o.put("orderWay", 1);
            for (J c : st.t("userCoupons")) if (c.l("discountuserId") == o.l("discountuserId") && o.l("discountuserId") != 0) c.put("used", true);
            int type = o.i("orderType");
            int uid = o.i("userId");
            if (type == 5 || type == 8) {
                J bundle = st.bundle(o.l("orderGoodsId"));
                if (bundle != null) {
                    J h = st.hours(uid, bundle.l("consultId"));
                    h.put("hours", st.hoursLeft(uid, bundle.l("consultId")) + bundle.i("thaliHours"));
                    h.put("validUntil", st.now() + Math.max(1, bundle.l("thaliValidity")) * 24 * 3600 * 1000L);
                }
            } else if (type == 3) {
                J rec = Store.find(st.t("analysis"), "onerecordId", o.l("iviReserveId"));
                if (rec != null) rec.put("onerecordState", 1);
            } else if (type == 6) {
                o.put("orderstoreState", 1);
                o.put("orderstoreUpdatatime", st.ts());
            }
            return true;
        }
    }
}
