/*
 * Flat mutable record for one play-goods item: ids, type, name, picture, state, creation string
 * and price. Each has a getter that returns the last value set. There are no nested types and no
 * logic, so numeric fields read 0 and strings read null until set.
 */
package com.oblevia.common.bean;

public class PlayGoodsBean {
	private int  playGoodsId ;
	private int  playGoodsType ;
	private String  playGoodsName ;
	private String playGoodsPicture ;
	private int  playGoodsState ;
	private String  playGoodsCreate ;

	/**
	 * Stored apart from playGoodsId. Nothing links the two ids or checks them against each other.
	 */
	private int  playGoodsGoodsid;
	private double  playGoodsPrice;

	public int getPlayGoodsId() {
		return playGoodsId;
	}

	public void setPlayGoodsId(int playGoodsId) {
		this.playGoodsId = playGoodsId;
	}

	public int getPlayGoodsType() {
		return playGoodsType;
	}

	public void setPlayGoodsType(int playGoodsType) {
		this.playGoodsType = playGoodsType;
	}

	public String getPlayGoodsName() {
		return playGoodsName;
	}

	public void setPlayGoodsName(String playGoodsName) {
		this.playGoodsName = playGoodsName;
	}

	public String getPlayGoodsPicture() {
		return playGoodsPicture;
	}

	public void setPlayGoodsPicture(String playGoodsPicture) {
		this.playGoodsPicture = playGoodsPicture;
	}

	public int getPlayGoodsState() {
		return playGoodsState;
	}

	public void setPlayGoodsState(int playGoodsState) {
		this.playGoodsState = playGoodsState;
	}

	public String getPlayGoodsCreate() {
		return playGoodsCreate;
	}

	public void setPlayGoodsCreate(String playGoodsCreate) {
		this.playGoodsCreate = playGoodsCreate;
	}

	public int getPlayGoodsGoodsid() {
		return playGoodsGoodsid;
	}

	public void setPlayGoodsGoodsid(int playGoodsGoodsid) {
		this.playGoodsGoodsid = playGoodsGoodsid;
	}

	public double getPlayGoodsPrice() {
		return playGoodsPrice;
	}

	public void setPlayGoodsPrice(double playGoodsPrice) {
		this.playGoodsPrice = playGoodsPrice;
	}
}
