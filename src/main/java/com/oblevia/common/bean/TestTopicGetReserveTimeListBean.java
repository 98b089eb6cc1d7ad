/*
 * Holds a reservation-time response: a code, a message and one Data record that pairs a date
 * string with a list of IviTimeList slots. Each slot has an id, start and end strings, an int rest
 * and a boolean flag that changes only through setSelected. Both nested types are non-static inner
 * classes.
 */
package com.oblevia.common.bean;

import java.util.List;

public class TestTopicGetReserveTimeListBean {
	private int code;
	private Data data;
	private String msg;

	public int getCode() {
		return code;
	}

	public void setCode(int code) {
		this.code = code;
	}

	public Data getData() {
		return data;
	}

	public void setData(Data data) {
		this.data = data;
	}

	public String getMsg() {
		return msg;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public class Data {
		private String date;
		/**
		 * getIviTimeList returns this same list, so marking a slot through it updates this bean.
		 */
		private List<IviTimeList> iviTimeList;

		public String getDate() {
			return date;
		}

		public void setDate(String date) {
			this.date = date;
		}

		public List<IviTimeList> getIviTimeList() {
			return iviTimeList;
		}

		public void setIviTimeList(List<IviTimeList> iviTimeList) {
			this.iviTimeList = iviTimeList;
		}
	}

	public class IviTimeList {
		private String defaultdateEndTime;
		private int defaultdateId;
		private String defaultdateStartTime;
		/**
		 * Defaults to false. Setting it on one slot does not clear it on the others, so keeping a
		 * single selection is up to the callers.
		 */
		private boolean isSelected;
		private int rest;

		public boolean isSelected() {
			return isSelected;
		}

		public void setSelected(boolean selected) {
			isSelected = selected;
		}

		public String getDefaultdateEndTime() {
			return defaultdateEndTime;
		}

		public void setDefaultdateEndTime(String defaultdateEndTime) {
			this.defaultdateEndTime = defaultdateEndTime;
		}

		public int getDefaultdateId() {
			return defaultdateId;
		}

		public void setDefaultdateId(int defaultdateId) {
			this.defaultdateId = defaultdateId;
		}

		public String getDefaultdateStartTime() {
			return defaultdateStartTime;
		}

		public void setDefaultdateStartTime(String defaultdateStartTime) {
			this.defaultdateStartTime = defaultdateStartTime;
		}

		public int getRest() {
			return rest;
		}

		public void setRest(int rest) {
			this.rest = rest;
		}
	}
}
