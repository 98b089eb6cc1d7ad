/*
 * Holds a goods-specification response: a code, a message and a list of Datum entries. Each Datum
 * pairs a colour and a picture with its own list of SpecList variants. Datum and SpecList each
 * also carry a boolean selection flag with a setter, which defaults to false. Getters return the
 * stored lists themselves, so changes made through them change the bean. The nested classes are
 * non-static inner classes and can only be created through an enclosing ShopGetGoodsSpecBean
 * instance.
 */
package com.oblevia.common.bean;

import java.util.List;

public class ShopGetGoodsSpecBean {

	private int code;
	/**
	 * Null until set. An empty list and an unset one behave differently for callers, because only
	 * the unset one makes getData().size() throw.
	 */
	private List<Datum> data;
	private String msg;

	public int getCode() {
		return code;
	}

	public void setCode(int code) {
		this.code = code;
	}

	public List<Datum> getData() {
		return data;
	}

	public void setData(List<Datum> data) {
		this.data = data;
	}

	public String getMsg() {
		return msg;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public class SpecList {
		private String specificationsCreate;
		private int specificationsId;
		private int specificationsNum;
		private double specificationsPayprice;
		private String specificationsPicture;
		private double specificationsPrice;
		private String specificationsSize;
		private int specificationsState;
		/**
		 * This is a String, while Datum.specList is a List of SpecList; the two share a name but
		 * not a type.
		 */
		private String specList;
		private int specificationsStoreid;
		private int specificationsFather;
		private String specificationsColour;
		/**
		 * Because of the is prefix, the JavaBeans property reached through isSpecificationSelect
		 * and setSpecificationSelect is named specificationSelect. Code that works by property
		 * name and code that works by field name therefore see different names.
		 */
		private boolean isSpecificationSelect;

		public boolean isSpecificationSelect() {
			return isSpecificationSelect;
		}

		public void setSpecificationSelect(boolean specificationSelect) {
			isSpecificationSelect = specificationSelect;
		}

		public int getSpecificationsStoreid() {
			return specificationsStoreid;
		}

		public void setSpecificationsStoreid(int specificationsStoreid) {
			this.specificationsStoreid = specificationsStoreid;
		}

		public int getSpecificationsFather() {
			return specificationsFather;
		}

		public void setSpecificationsFather(int specificationsFather) {
			this.specificationsFather = specificationsFather;
		}

		public String getSpecificationsColour() {
			return specificationsColour;
		}

		public void setSpecificationsColour(String specificationsColour) {
			this.specificationsColour = specificationsColour;
		}

		public String getSpecificationsPicture() {
			return specificationsPicture;
		}

		public void setSpecificationsPicture(String specificationsPicture) {
			this.specificationsPicture = specificationsPicture;
		}

		public int getSpecificationsState() {
			return specificationsState;
		}

		public void setSpecificationsState(int specificationsState) {
			this.specificationsState = specificationsState;
		}

		public String getSpecificationsCreate() {
			return specificationsCreate;
		}

		public void setSpecificationsCreate(String specificationsCreate) {
			this.specificationsCreate = specificationsCreate;
		}

		public String getSpecList() {
			return specList;
		}

		public void setSpecList(String specList) {
			this.specList = specList;
		}

		public int getSpecificationsId() {
			return specificationsId;
		}

		public void setSpecificationsId(int specificationsId) {
			this.specificationsId = specificationsId;
		}

		public int getSpecificationsNum() {
			return specificationsNum;
		}

		public void setSpecificationsNum(int specificationsNum) {
			this.specificationsNum = specificationsNum;
		}

		public double getSpecificationsPayprice() {
			return specificationsPayprice;
		}

		public void setSpecificationsPayprice(double specificationsPayprice) {
			this.specificationsPayprice = specificationsPayprice;
		}

		public double getSpecificationsPrice() {
			return specificationsPrice;
		}

		public void setSpecificationsPrice(double specificationsPrice) {
			this.specificationsPrice = specificationsPrice;
		}

		public String getSpecificationsSize() {
			return specificationsSize;
		}

		public void setSpecificationsSize(String specificationsSize) {
			this.specificationsSize = specificationsSize;
		}
	}

	public class Datum {
		private String color;

		/**
		 * Same naming rule as in SpecList: the accessor pair isColorSelect and setColorSelect
		 * exposes a property named colorSelect, while the field is named isColorSelect.
		 */
		private boolean isColorSelect;

		public boolean isColorSelect() {
			return isColorSelect;
		}

		public void setColorSelect(boolean colorSelect) {
			isColorSelect = colorSelect;
		}

		private String picture;

		/**
		 * getSpecList returns this same list, so adding or removing entries through it changes the
		 * Datum in place.
		 */
		private List<SpecList> specList;

		public String getColor() {
			return color;
		}

		public void setColor(String color) {
			this.color = color;
		}

		public String getPicture() {
			return picture;
		}

		public void setPicture(String picture) {
			this.picture = picture;
		}

		public List<SpecList> getSpecList() {
			return specList;
		}

		public void setSpecList(List<SpecList> specList) {
			this.specList = specList;
		}
	}
}
