// Stand-in for the app's server: service orders (order/*), payment requests (payment/*), coupons
// (coupon/*) and the mall (shop/*). Orders are created unpaid; the payment endpoints only answer
// what the Alipay / WeChat Pay SDK calls need, and nothing here marks an order paid.
package server;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

final class OrderApi {

    private OrderApi() {
    }

    static final long DAY = 24 * 3600 * 1000L;

    static void register(Map<String, StubServer.H> m, Store st) {
        // ---- order/* ----
        m.put("order/check_not_pay_order", r -> {
            J o = st.unpaidOrder(r.uid(), r.i("orderType"), r.l("goodsId"));
            if (o != null) throw new Req.Fail(202, "You have an unpaid order for this item", o.s("orderNum"));
            return null;
        });
        m.put("order/generate_Order", r -> {
            J u = r.user();
            int uid = u.i("userId"), type = r.i("orderType");
            long goodsId = r.l("orderGoodsId");
            J goods = goods(st, uid, type, goodsId);
            double price = goods.d("price");
            if (Math.abs(price - r.d("orderAmount")) > 0.005) throw new Req.Fail(400, "The price has changed, please reopen the page");
            J old = st.unpaidOrder(uid, type, goodsId);
            if (old != null) st.closeOrder(old);
            J order = J.of("orderId", st.id(), "orderNum", st.newOrderNum(), "userId", uid, "orderType", type, "orderGoodsId", goodsId,
                    "productId", r.l("productId"), "orderGoodsName", r.has("orderGoodsName") ? r.s("orderGoodsName") : goods.s("name"),
                    "icon", goods.s("icon"), "orderAmount", price, "buyFrom", r.i("buyFrom"), "orderState", 0, "orderCreate", st.ts());
            applyCoupon(st, order, uid, r.has("discountuserId") ? r.l("discountuserId") : 0, goodsId, goods.i("goodsType"), price);
            if (type == 3) {
                J rec = J.of("onerecordId", st.id(), "userId", uid, "onerecordTestid", goodsId, "onerecordTestTopicid", goods.l("testId"), "onerecordState", 0);
                st.t("analysis").add(rec);
                order.put("iviReserveId", rec.l("onerecordId"));
            }
            st.t("orders").add(order);
            return J.of("orderNumber", order.s("orderNum"), "payPrice", order.d("orderPayamount"), "orderName", order.s("orderGoodsName"),
                    "iviReserveId", order.l("iviReserveId"));
        });
        m.put("order/cancel_order", r -> {
            J o = st.myOrder(r.uid(), r.need("orderNum"));
            if (o.i("orderState") != 0) throw new Req.Fail(400, "Only unpaid orders can be cancelled");
            st.closeOrder(o);
            return null;
        });
        m.put("order/get_order_info", r -> {
            J o = st.myOrder(r.uid(), r.need("orderNum"));
            int type = o.i("orderType");
            J base = o.pick("icon", "orderAmount", "orderCreate", "orderGoodsId", "orderGoodsName", "orderNum", "orderPayamount", "orderState",
                    "orderTime", "orderType", "orderWay");
            J out = J.of("orderType", type);
            if (type >= 1 && type <= 3) {
                J t = st.seedItem("tests", "testId", type == 1 ? o.l("orderGoodsId") : o.l("productId"));
                out.put("test", base.with("testId", t.l("testId")).with("testSimpleUrl", t.s("simpleUrl")).with("testDetailUrl", t.s("detailUrl"))
                        .with("iviReserveId", o.l("iviReserveId")));
            } else if (type == 4) {
                out.put("course", base);
            } else if (type == 5 || type == 8) {
                J b = st.bundle(o.l("orderGoodsId"));
                J c = st.seedItem("counselors", "consultId", b.l("consultId"));
                out.put("consult", base.with("consultId", c.l("consultId")).with("consultName", c.s("consultName")).with("consultHomeurl", c.s("consultHomeurl"))
                        .with("consultLabel", c.s("consultLabel")).with("consultZxtype", c.s("consultZxtype")).with("thaliDesc", b.s("thaliDesc"))
                        .with("thaliType", b.i("thaliType")).with("validDays", b.i("thaliValidity")));
            } else {
                throw new Req.Fail(400, "Mall orders are shown by shop/getOrderDetail");
            }
            return out;
        });
        m.put("order/page_my_order", r -> {
            int uid = r.uid(), type = r.i("type");
            st.expireOrders();
            List<J> out = new ArrayList<>();
            for (J o : st.t("orders")) {
                int ot = o.i("orderType");
                if (o.i("userId") != uid || ot == 6 || !(ot == type || (type == 1 && ot <= 3))) continue;
                J row = o.pick("orderNum", "orderType", "orderState", "orderGoodsName", "orderAmount", "orderPayamount", "orderCreate", "iviReserveId")
                        .with("goodsId", ot == 2 || ot == 3 ? o.l("productId") : o.l("orderGoodsId")).with("goodsCoverImage", o.s("icon"));
                if (ot == 2 || ot == 3) row.with("testResultId", o.l("orderGoodsId")).with("detailUrl", st.seedItem("tests", "testId", o.l("productId")).s("detailUrl"));
                out.add(0, row);
            }
            return Store.page(out, r.i("currentPage"), r.i("pageSize"));
        });

        // ---- payment/* ----
        m.put("payment/aliPay", r -> {
            J o = payable(st, r);
            o.put("orderWay", 1);
            String biz = StubServer.GSON.toJson(J.of("out_trade_no", o.s("orderNum"), "total_amount", money(o.d("orderPayamount")),
                    "subject", o.s("orderGoodsName"), "product_code", "QUICK_MSECURITY_PAY"));
            String content = "app_id=" + st.seed.o("service").s("alipayAppId") + "&biz_content=" + enc(biz) + "&charset=utf-8&method=alipay.trade.app.pay"
                    + "&notify_url=" + enc(st.host + "/pay/notify") + "&sign_type=RSA2&timestamp=" + enc(st.ts()) + "&version=1.0";
            return content + "&sign=" + AccountApi.sha(content);
        });
        m.put("payment/wechatPay", r -> {
            J o = payable(st, r);
            o.put("orderWay", 2);
            if (!o.containsKey("prepayid")) o.put("prepayid", "wx" + st.newOrderNum());
            String nonce = st.token().substring(0, 16), time = String.valueOf(st.now() / 1000);
            String appId = st.seed.o("service").s("wechatAppId"), partner = st.seed.o("service").s("wechatPartnerId");
            return J.of("appid", appId, "partnerid", partner, "prepayid", o.s("prepayid"), "package", "Sign=WXPay", "noncestr", nonce, "timestamp", time,
                    "sign", AccountApi.sha(appId + partner + o.s("prepayid") + nonce + time).toUpperCase());
        });

        // ---- coupon/* ----
        m.put("coupon/getDiscountGoodsPrice", r -> {
            J c = st.bestCoupon(r.uid(), r.l("goodsId"), r.i("goodsType"), r.d("price"));
            if (c == null) return null;
            return c.pick("discountId", "discountName", "discountType", "discountSum", "discountEnd", "discountuserId")
                    .with("discountedPrice", Store.discounted(c, r.d("price")));
        });
        m.put("coupon/listUserCoupons", r -> {
            int uid = r.uid();
            boolean usable = r.i("state") == 1;
            List<J> out = new ArrayList<>();
            for (J c : st.t("userCoupons")) {
                if (c.i("userId") != uid || c.b("used")) continue;
                // Expired coupons and coupons held by an unpaid order are listed among the unusable ones.
                boolean fits = !st.couponExpired(c) && !st.lockedByOrder(c) && Store.couponFits(c, r.l("goodsId"), r.i("goodsType"), Double.MAX_VALUE);
                if (fits == usable) out.add(couponView(c));
            }
            return Store.page(out, r.i("currentPage"), r.i("pageSize"));
        });
        m.put("coupon/pageMyCoupon", r -> {
            int uid = r.uid(), state = r.i("state");
            List<J> out = new ArrayList<>();
            for (J c : st.t("userCoupons")) {
                if (c.i("userId") != uid) continue;
                int s = c.b("used") ? 2 : st.couponExpired(c) ? 3 : 1;
                if (s == state || (state == 7 && s == 3)) out.add(couponView(c));
            }
            return Store.page(out, r.i("currentPage"), r.i("pageSize"));
        });

        // ---- shop/* ----
        J home = st.seed.o("shopHome");
        m.put("shop/getRecommendGoods", r -> home.list("recommend"));
        m.put("shop/getPublicImages", r -> home.raw("publicImages"));
        m.put("shop/getHomepageGoods", r -> {
            List<J> rowList = new ArrayList<>();
            for (Object id : home.o("row").raw("goodsIds")) {
                J g = st.seedItem("goods", "storeId", ((Number) id).longValue());
                rowList.add(J.of("storeHomepageStoreid", g.l("storeId"), "storeHomepageBannerurl", g.s("storeHomeurl")));
            }
            List<J> columns = new ArrayList<>();
            for (J col : home.list("columns")) {
                List<J> gl = new ArrayList<>();
                for (J g : inColumn(st, col.l("titleId"))) {
                    gl.add(J.of("storeHomepageStoreid", g.l("storeId"), "storeHomepageBannerurl", g.s("storeHomeurl"), "goodsName", g.s("storeName"),
                            "storeHomepagePrice", cheapest(g)));
                }
                columns.add(J.of("titleId", col.l("titleId"), "title", col.s("title"), "goodsList", gl));
            }
            return J.of("row", J.of("title", home.o("row").s("title"), "goodsList", rowList), "column", columns, "storeSuggestPicture", home.s("suggestPicture"));
        });
        m.put("shop/getParentSorts", r -> st.seedList("sorts"));
        m.put("shop/pageGoods", r -> goodsPage(st, r, r.opt("sortId") == null ? st.seedList("goods")
                : Store.filter(st.seedList("goods"), g -> g.l("storesortId") == r.l("sortId") || parentSort(st, g.l("storesortId")) == r.l("sortId"))));
        m.put("shop/pageWaterfallGoods", r -> goodsPage(st, r, r.opt("titleId") == null ? st.seedList("goods") : inColumn(st, r.l("titleId"))));
        m.put("shop/getGoodsDetail", r -> {
            J g = st.seedItem("goods", "storeId", r.l("goodsId"));
            return g.pick("storeId", "storeName", "storeHomeurl", "storeBlurb", "storeBlurburl", "storeDetailsurl", "storeState")
                    .with("storeCheap", cheapest(g)).with("storeNum", sold(st, g));
        });
        m.put("shop/getGoodsSpec", r -> {
            J g = st.seedItem("goods", "storeId", r.l("goodsId"));
            List<J> out = new ArrayList<>();
            for (J color : g.list("specs")) {
                List<J> specList = new ArrayList<>();
                for (J s : color.list("sizes")) {
                    specList.add(s.pick("specificationsId", "specificationsSize", "specificationsPrice", "specificationsPayprice", "specificationsNum")
                            .with("specificationsColour", color.s("color")).with("specificationsPicture", color.s("picture"))
                            .with("specificationsState", 1).with("specificationsStoreid", g.l("storeId")));
                }
                out.add(J.of("color", color.s("color"), "picture", color.s("picture"), "specList", specList));
            }
            return out;
        });
        m.put("shop/getUserAddressList", r -> {
            int uid = r.uid();
            List<J> out = new ArrayList<>();
            for (J a : st.t("addresses")) if (a.i("userId") == uid) out.add(addressView(a));
            out.sort(Comparator.comparingInt((J a) -> a.i("addressDefault")));
            return out;
        });
        m.put("shop/getDefaultAddress", r -> {
            int uid = r.uid();
            for (J a : st.t("addresses")) if (a.i("userId") == uid && a.i("addressDefault") == 1) return addressView(a);
            return null;
        });
        m.put("shop/addAddress", r -> {
            int uid = r.uid();
            J a = J.of("addressId", st.id(), "userId", uid);
            fillAddress(r, a);
            st.t("addresses").add(a);
            fixDefault(st, uid, a);
            return null;
        });
        m.put("shop/updateAddress", r -> {
            J a = myAddress(st, r.uid(), r.l("addressId"));
            fillAddress(r, a);
            fixDefault(st, a.i("userId"), a);
            return null;
        });
        m.put("shop/deleteAddress", r -> {
            int uid = r.uid();
            st.t("addresses").remove(myAddress(st, uid, r.l("addressId")));
            fixDefault(st, uid, null);
            return null;
        });
        m.put("shop/addOrder", r -> {
            J u = r.user();
            int uid = u.i("userId");
            J spec = st.spec(r.l("orderGoodsId"));
            if (spec == null) throw new Req.Fail(400, "No such specification");
            J g = st.goodsOfSpec(spec.l("specificationsId"));
            if (g.i("storeState") != 1) throw new Req.Fail(400, "This item is no longer on sale");
            if (spec.l("specificationsNum") < 1) throw new Req.Fail(400, "This specification is sold out");
            double price = spec.d("specificationsPayprice");
            if (Math.abs(price - r.d("orderAmount")) > 0.005) throw new Req.Fail(400, "The price has changed, please reopen the page");
            J addr = myAddress(st, uid, r.l("addressId"));
            J color = null;
            for (J c : g.list("specs")) for (J s : c.list("sizes")) if (s == spec) color = c;
            J order = J.of("orderId", st.id(), "orderNum", st.newOrderNum(), "userId", uid, "orderType", 6, "orderGoodsId", spec.l("specificationsId"),
                    "goodsid", g.l("storeId"), "storeId", g.l("storeId"), "storeName", g.s("storeName"), "storeHomeurl", color == null ? g.s("storeHomeurl") : color.s("picture"),
                    "orderGoodsName", r.has("orderGoodsName") ? r.s("orderGoodsName") : g.s("storeName"), "orderstoreColor", color == null ? "" : color.s("color"),
                    "orderstoreSize", spec.s("specificationsSize"), "orderstoreGoodsnum", 1, "orderAmount", price, "orderState", 0, "orderstoreState", 0,
                    "orderCreate", st.ts());
            order.putAll(addressView(addr).pick("addressName", "addressPhone", "addressArea", "addressDetailed"));
            applyCoupon(st, order, uid, r.has("discountuserId") ? r.l("discountuserId") : 0, g.l("storeId"), 6, price);
            spec.put("specificationsNum", spec.l("specificationsNum") - 1);
            st.t("orders").add(order);
            return J.of("orderNumber", order.s("orderNum"), "payPrice", order.d("orderPayamount"), "orderName", order.s("orderGoodsName"));
        });
        m.put("shop/pageUserOrder", r -> {
            int uid = r.uid();
            Integer state = r.opt("state");
            st.expireOrders();
            List<J> out = new ArrayList<>();
            for (J o : st.t("orders")) {
                if (o.i("userId") != uid || o.i("orderType") != 6) continue;
                ship(st, o);
                if (state == null || o.i("orderstoreState") == state) out.add(0, mallOrderView(o));
            }
            return Store.page(out, r.i("currentPage"), r.i("pageSize"));
        });
        m.put("shop/getOrderDetail", r -> {
            J o = st.myOrder(r.uid(), r.need("orderNum"));
            if (o.i("orderType") != 6) throw new Req.Fail(400, "Not a mall order");
            ship(st, o);
            return mallOrderView(o).with("storeId", o.l("storeId")).with("orderCreate", o.s("orderCreate")).with("orderTime", o.s("orderTime"))
                    .with("orderWay", o.i("orderWay")).with("addressName", o.s("addressName")).with("addressPhone", o.l("addressPhone"))
                    .with("addressArea", o.s("addressArea")).with("addressDetailed", o.s("addressDetailed"))
                    .with("orderstoreCourier", o.s("orderstoreCourier")).with("orderstoreCouriername", o.s("orderstoreCouriername"))
                    .with("orderstoreUpdatatime", o.s("orderstoreUpdatatime"));
        });
        m.put("shop/receiptOfGoods", r -> {
            J o = mallOrder(st, r.uid(), r.l("orderId"));
            ship(st, o);
            if (o.i("orderstoreState") != 2) throw new Req.Fail(400, "This order has not been shipped yet");
            o.put("orderstoreState", 3);
            o.put("orderState", 4);
            o.put("orderstoreUpdatatime", st.ts());
            return null;
        });
        m.put("shop/updateReceiptOfGoodsAddress", r -> {
            J o = mallOrder(st, r.uid(), r.l("orderId"));
            ship(st, o);
            if (o.i("orderstoreState") > 1) throw new Req.Fail(400, "The order has been shipped, the address can no longer change");
            o.putAll(addressView(myAddress(st, r.uid(), r.l("addressId"))).pick("addressName", "addressPhone", "addressArea", "addressDetailed"));
            return null;
        });
    }

    // ---- service orders ----

    /** What an order of this type buys: {price, name, icon, goodsType (coupon code), testId}; refuses what is owned already. */
    static J goods(Store st, int uid, int type, long goodsId) {
        switch (type) {
            case 1: {
                J t = st.seedItem("tests", "testId", goodsId);
                if (t.d("testMoney") <= 0) throw new Req.Fail(400, "This test is free");
                if (CourseApi.unusedTestOrder(st, uid, t) != null) throw new Req.Fail(400, "You have already bought this test");
                return J.of("price", t.d("testMoney"), "name", t.s("testTopic"), "icon", t.s("testCoverpic"), "goodsType", 1, "testId", t.l("testId"));
            }
            case 2:
            case 3: {
                J res = CourseApi.myResult(st, uid, goodsId);
                J t = st.seedItem("tests", "testId", res.l("testId"));
                if (type == 2 && CourseApi.detailOpen(st, uid, res, t)) throw new Req.Fail(400, "The detailed report is already open");
                if (type == 3 && (!t.b("ivi") || st.paidOrder(uid, 3, goodsId) != null)) throw new Req.Fail(400, "The 1v1 analysis is not available");
                double price = type == 2 ? t.d("testDetailsmoney") : t.d("testOnemoney");
                return J.of("price", price, "name", t.s("testTopic"), "icon", t.s("testCoverpic"), "goodsType", type, "testId", t.l("testId"));
            }
            case 4: {
                J c = st.seedItem("courses", "courseId", goodsId);
                if (st.ownsCourse(st.userByIdOrNull(uid), c)) throw new Req.Fail(400, "You already own this course");
                return J.of("price", c.d("coursePayprice"), "name", c.s("courseName"), "icon", c.s("courseHomeurl"), "goodsType", 4);
            }
            case 5:
            case 8: {
                J b = st.bundle(goodsId);
                if (b == null || b.b("listener") != (type == 8)) throw new Req.Fail(400, "No such package " + goodsId);
                J c = st.seedItem("counselors", "consultId", b.l("consultId"));
                return J.of("price", b.d("thaliPrice"), "name", c.s("consultName"), "icon", c.s("consultHomeurl"), "goodsType", type == 5 ? 5 : 0);
            }
            default:
                throw new Req.Fail(400, "Unknown order type " + type);
        }
    }

    /** Applies the chosen coupon (or none) and sets the amount to pay. */
    static void applyCoupon(Store st, J order, int uid, long couponId, long goodsId, int goodsType, double price) {
        double pay = price;
        if (couponId != 0) {
            J c = Store.find(st.t("userCoupons"), "discountuserId", couponId);
            if (c == null || c.i("userId") != uid || c.b("used") || st.couponExpired(c) || st.lockedByOrder(c) || !Store.couponFits(c, goodsId, goodsType, price)) {
                throw new Req.Fail(400, "This coupon cannot be used for this order");
            }
            pay = Store.discounted(c, price);
            order.put("discountuserId", couponId);
        }
        if (pay <= 0) throw new Req.Fail(400, "The order amount is abnormal, please contact customer service");
        order.put("orderPayamount", pay);
    }

    /** The caller's unpaid, unexpired order named in "order", with the amount checked. */
    static J payable(Store st, Req r) {
        J o = st.myOrder(r.uid(), r.need("order"));
        if (o.i("orderState") != 0) throw new Req.Fail(400, o.i("orderState") == 2 ? "The order has expired" : "The order has been paid");
        if (Math.abs(o.d("orderPayamount") - r.d("totalFee")) > 0.005) throw new Req.Fail(400, "The amount does not match the order");
        return o;
    }

    static String money(double v) {
        return String.format(java.util.Locale.ROOT, "%.2f", v);
    }

    static String enc(String s) {
        try {
            return URLEncoder.encode(s, StandardCharsets.UTF_8.name());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static J couponView(J c) {
        return c.pick("discountuserId", "discountId", "discountName", "discountType", "discountSum", "discountGoodstype", "goodsType", "goodsId",
                "goodsOrTypeName", "discountEnd", "discountThreshold");
    }

    // ---- mall ----

    static double cheapest(J g) {
        double min = Double.MAX_VALUE;
        for (J color : g.list("specs")) for (J s : color.list("sizes")) min = Math.min(min, s.d("specificationsPayprice"));
        return min == Double.MAX_VALUE ? 0 : min;
    }

    static long sold(Store st, J g) {
        return g.l("storeNum") + Store.filter(st.t("orders"), o -> o.i("orderType") == 6 && o.l("goodsid") == g.l("storeId") && o.i("orderState") != 0 && o.i("orderState") != 2).size();
    }

    static long parentSort(Store st, long childId) {
        for (J p : st.seedList("sorts")) for (J c : p.list("children")) if (c.l("storesortId") == childId) return p.l("sortId");
        return 0;
    }

    static List<J> inColumn(Store st, long titleId) {
        return Store.filter(st.seedList("goods"), g -> g.l("titleId") == titleId);
    }

    /** A page of goods, sorted by sales (sortType 1) or price (2), ascending (1) or descending (2). */
    static J goodsPage(Store st, Req r, List<J> goods) {
        List<J> out = new ArrayList<>();
        for (J g : goods) {
            if (g.i("storeState") == 1) out.add(g.pick("storeId", "storeName", "storeHomeurl").with("price", cheapest(g)).with("sales", sold(st, g)));
        }
        Integer type = r.opt("sortType"), dir = r.opt("ascOrdesc");
        if (type != null) {
            Comparator<J> cmp = Comparator.comparingDouble(g -> type == 1 ? g.d("sales") : g.d("price"));
            out.sort(dir != null && dir == 2 ? cmp.reversed() : cmp);
        }
        return Store.page(out, r.i("currentPage"), r.i("pageSize"));
    }

    static J addressView(J a) {
        return a.pick("addressId", "addressName", "addressPhone", "addressArea", "addressDetailed", "addressDefault");
    }

    static void fillAddress(Req r, J a) {
        String phone = AccountApi.phone(r, "addressPhone");
        a.put("addressName", r.need("addressName"));
        a.put("addressPhone", Long.parseLong(phone));
        a.put("addressArea", r.need("addressArea"));
        a.put("addressDetailed", r.need("addressDetailed"));
        a.put("addressDefault", r.i("addressDefault") == 1 ? 1 : 2);
    }

    /** Keeps exactly one default address: the one just set as default, or else the first. */
    static void fixDefault(Store st, int uid, J changed) {
        List<J> mine = Store.filter(st.t("addresses"), a -> a.i("userId") == uid);
        if (changed != null && changed.i("addressDefault") == 1) {
            for (J a : mine) if (a != changed) a.put("addressDefault", 2);
        } else if (!mine.isEmpty() && Store.filter(mine, a -> a.i("addressDefault") == 1).isEmpty()) {
            mine.get(0).put("addressDefault", 1);
        }
    }

    static J myAddress(Store st, int uid, long id) {
        J a = Store.find(st.t("addresses"), "addressId", id);
        if (a == null || a.i("userId") != uid) throw new Req.Fail(400, "Please choose a delivery address");
        return a;
    }

    static J mallOrder(Store st, int uid, long orderId) {
        st.expireOrders();
        J o = Store.find(st.t("orders"), "orderId", orderId);
        if (o == null || o.i("userId") != uid || o.i("orderType") != 6) throw new Req.Fail(400, "No such order");
        return o;
    }

    /** The warehouse ships a paid order one day after payment. */
    static void ship(Store st, J o) {
        if (o.i("orderstoreState") == 1 && Store.millis(o.s("orderTime")) + DAY <= st.now()) {
            o.put("orderstoreState", 2);
            o.put("orderstoreCouriername", st.seed.o("service").s("courierName"));
            o.put("orderstoreCourier", "SF" + o.s("orderNum"));
            o.put("orderstoreUpdatatime", st.ts());
        }
    }

    static J mallOrderView(J o) {
        return o.pick("orderId", "orderNum", "goodsid", "storeName", "storeHomeurl", "orderAmount", "orderPayamount", "orderstoreColor", "orderstoreSize",
                "orderstoreGoodsnum", "orderstoreState", "orderState");
    }
}
