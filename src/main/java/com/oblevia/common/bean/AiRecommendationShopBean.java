package com.oblevia.common.bean;

/**
 * AI回答推荐的商品，parsed with Gson from the goodsInfo JSON string of an AI message. goodsType picks the
 * screen that opens goodsId.
 */
public class AiRecommendationShopBean {
    private int goodsId;
    private String goodsImage;
    private String goodsName;
    private int goodsType;

    public int getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsImage() {
        return goodsImage;
    }

    public void setGoodsImage(String goodsImage) {
        this.goodsImage = goodsImage;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public int getGoodsType() {
        return goodsType;
    }

    public void setGoodsType(int goodsType) {
        this.goodsType = goodsType;
    }
}
