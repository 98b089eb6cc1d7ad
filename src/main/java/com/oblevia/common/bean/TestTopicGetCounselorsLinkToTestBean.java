/*
 * Holds a response listing counsellor entries: a code, a message and a list of Datum records. Each
 * record has an id, name, label, type string, blurb and two URL strings. Datum is a non-static
 * inner class. getData returns the stored list itself, so edits made through it change the bean.
 */
package com.oblevia.common.bean;

import java.util.List;

public class TestTopicGetCounselorsLinkToTestBean {
	private int code;
	private String msg;
	/**
	 * Null until setData is called, so callers that iterate it must handle both null and empty.
	 */
	private List<Datum> data;

	public int getCode() {
		return code;
	}

	public void setCode(int code) {
		this.code = code;
	}

	public String getMsg() {
		return msg;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public List<Datum> getData() {
		return data;
	}

	public void setData(List<Datum> data) {
		this.data = data;
	}

	public class Datum {
		private String consultBlurb;
		private String consultBlurburl;
		private String consultHomeurl;
		/**
		 * The only numeric field in Datum. It reads 0 when unset, while every string field reads
		 * null.
		 */
		private int consultId;
		private String consultLabel;
		private String consultName;
		private String consultZxtype;

		public String getConsultBlurburl() {
			return consultBlurburl;
		}

		public void setConsultBlurburl(String consultBlurburl) {
			this.consultBlurburl = consultBlurburl;
		}

		public String getConsultBlurb() {
			return consultBlurb;
		}

		public void setConsultBlurb(String consultBlurb) {
			this.consultBlurb = consultBlurb;
		}

		public int getConsultId() {
			return consultId;
		}

		public void setConsultId(int consultId) {
			this.consultId = consultId;
		}

		public String getConsultLabel() {
			return consultLabel;
		}

		public void setConsultLabel(String consultLabel) {
			this.consultLabel = consultLabel;
		}

		public String getConsultName() {
			return consultName;
		}

		public void setConsultName(String consultName) {
			this.consultName = consultName;
		}

		public String getConsultZxtype() {
			return consultZxtype;
		}

		public void setConsultZxtype(String consultZxtype) {
			this.consultZxtype = consultZxtype;
		}

		public String getConsultHomeurl() {
			return consultHomeurl;
		}

		public void setConsultHomeurl(String consultHomeurl) {
			this.consultHomeurl = consultHomeurl;
		}
	}
}
