/*
 * Holds one order-detail response as plain mutable state: a numeric code, a message, and a Data
 * payload that can carry a Consult, a Course and a Test record side by side, plus its own
 * orderType. No method computes anything. Each getter returns the field last set, and each setter
 * overwrites it, so the object is filled in first and read afterwards. The nested record classes
 * are non-static inner classes, so each instance is tied to an enclosing OrderGetOrderInfoBean and
 * must be created through one, for example outer.new Test(). Unset ints and doubles read as 0, and
 * unset strings and records read as null.
 */
package com.oblevia.common.bean;

public class OrderGetOrderInfoBean {
	/**
	 * Status code of the response. Nothing in this class checks it, so a reader must look at it
	 * before relying on data.
	 */
	private int code;
	/**
	 * Stays null until setData is called, so a chain such as getData().getTest() throws
	 * NullPointerException when the payload was never filled in.
	 */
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

	/**
	 * Groups the three record kinds. Each slot is set on its own, and nothing enforces that only
	 * one is present or that orderType matches the slot that is filled.
	 */
	public class Data {
		private Consult consult;
		private Course course;
		/**
		 * Kept apart from the orderType inside each record; setting one never updates the others.
		 */
		private int orderType;
		private Test test;

		public Consult getConsult() {
			return consult;
		}

		public void setConsult(Consult consult) {
			this.consult = consult;
		}

		public Course getCourse() {
			return course;
		}

		public void setCourse(Course course) {
			this.course = course;
		}

		public int getOrderType() {
			return orderType;
		}

		public void setOrderType(int orderType) {
			this.orderType = orderType;
		}

		public Test getTest() {
			return test;
		}

		public void setTest(Test test) {
			this.test = test;
		}
	}

	/**
	 * Carries every field Course has, plus testDetailUrl, testId, testSimpleUrl and iviReserveId,
	 * so its field set is a superset of Course's.
	 */
	public class Test {
		private String icon;
		/**
		 * orderAmount and orderPayamount are stored side by side with no relation enforced between
		 * them. Each is returned exactly as set, with no rounding or arithmetic.
		 */
		private double orderAmount;
		private String orderCreate;
		private int orderGoodsId;
		private String orderGoodsName;
		private String orderNum;
		private double orderPayamount;
		private int orderState;
		private String orderTime;
		private int orderType;
		private int orderWay;
		private String testDetailUrl;
		private int testId;
		private String testSimpleUrl;
		/**
		 * Defaults to 0 when never set, so a reader cannot tell a real 0 from an absent value.
		 */
		private int iviReserveId;

		public int getIviReserveId() {
			return iviReserveId;
		}

		public void setIviReserveId(int iviReserveId) {
			this.iviReserveId = iviReserveId;
		}

		public String getIcon() {
			return icon;
		}

		public void setIcon(String icon) {
			this.icon = icon;
		}

		public double getOrderAmount() {
			return orderAmount;
		}

		public void setOrderAmount(double orderAmount) {
			this.orderAmount = orderAmount;
		}

		public String getOrderCreate() {
			return orderCreate;
		}

		public void setOrderCreate(String orderCreate) {
			this.orderCreate = orderCreate;
		}

		public int getOrderGoodsId() {
			return orderGoodsId;
		}

		public void setOrderGoodsId(int orderGoodsId) {
			this.orderGoodsId = orderGoodsId;
		}

		public String getOrderGoodsName() {
			return orderGoodsName;
		}

		public void setOrderGoodsName(String orderGoodsName) {
			this.orderGoodsName = orderGoodsName;
		}

		public String getOrderNum() {
			return orderNum;
		}

		public void setOrderNum(String orderNum) {
			this.orderNum = orderNum;
		}

		public double getOrderPayamount() {
			return orderPayamount;
		}

		public void setOrderPayamount(double orderPayamount) {
			this.orderPayamount = orderPayamount;
		}

		public int getOrderState() {
			return orderState;
		}

		public void setOrderState(int orderState) {
			this.orderState = orderState;
		}

		public String getOrderTime() {
			return orderTime;
		}

		public void setOrderTime(String orderTime) {
			this.orderTime = orderTime;
		}

		public int getOrderType() {
			return orderType;
		}

		public void setOrderType(int orderType) {
			this.orderType = orderType;
		}

		public int getOrderWay() {
			return orderWay;
		}

		public void setOrderWay(int orderWay) {
			this.orderWay = orderWay;
		}

		public String getTestDetailUrl() {
			return testDetailUrl;
		}

		public void setTestDetailUrl(String testDetailUrl) {
			this.testDetailUrl = testDetailUrl;
		}

		public int getTestId() {
			return testId;
		}

		public void setTestId(int testId) {
			this.testId = testId;
		}

		public String getTestSimpleUrl() {
			return testSimpleUrl;
		}

		public void setTestSimpleUrl(String testSimpleUrl) {
			this.testSimpleUrl = testSimpleUrl;
		}
	}


	/**
	 * Has the same order fields as Test without the test-specific ones. The two classes share no
	 * supertype, so code that handles both must read each one through its own getters.
	 */
	public class Course {
		private String icon;
		private double orderAmount;
		private String orderCreate;
		private int orderGoodsId;
		private String orderGoodsName;
		private String orderNum;
		private double orderPayamount;
		private int orderState;
		private String orderTime;
		private int orderType;
		private int orderWay;

		public String getIcon() {
			return icon;
		}

		public void setIcon(String icon) {
			this.icon = icon;
		}

		public double getOrderAmount() {
			return orderAmount;
		}

		public void setOrderAmount(double orderAmount) {
			this.orderAmount = orderAmount;
		}

		public String getOrderCreate() {
			return orderCreate;
		}

		public void setOrderCreate(String orderCreate) {
			this.orderCreate = orderCreate;
		}

		public int getOrderGoodsId() {
			return orderGoodsId;
		}

		public void setOrderGoodsId(int orderGoodsId) {
			this.orderGoodsId = orderGoodsId;
		}

		public String getOrderGoodsName() {
			return orderGoodsName;
		}

		public void setOrderGoodsName(String orderGoodsName) {
			this.orderGoodsName = orderGoodsName;
		}

		public String getOrderNum() {
			return orderNum;
		}

		public void setOrderNum(String orderNum) {
			this.orderNum = orderNum;
		}

		public double getOrderPayamount() {
			return orderPayamount;
		}

		public void setOrderPayamount(double orderPayamount) {
			this.orderPayamount = orderPayamount;
		}

		public int getOrderState() {
			return orderState;
		}

		public void setOrderState(int orderState) {
			this.orderState = orderState;
		}

		public String getOrderTime() {
			return orderTime;
		}

		public void setOrderTime(String orderTime) {
			this.orderTime = orderTime;
		}

		public int getOrderType() {
			return orderType;
		}

		public void setOrderType(int orderType) {
			this.orderType = orderType;
		}

		public int getOrderWay() {
			return orderWay;
		}

		public void setOrderWay(int orderWay) {
			this.orderWay = orderWay;
		}
	}


	/**
	 * Has the order fields of Course except icon, orderGoodsId and orderGoodsName. It adds the
	 * consult fields and thaliDesc, thaliType and validDays.
	 */
	public class Consult {
		private String consultHomeurl;
		private int consultId;
		private String consultLabel;
		private String consultName;
		private String consultZxtype;
		private double orderAmount;
		private String orderCreate;
		private String orderNum;
		private double orderPayamount;
		private int orderState;
		private String orderTime;
		private int orderType;
		private int orderWay;
		private String thaliDesc;
		private int thaliType;
		/**
		 * Plain int with no range check, so zero or negative values are kept as given.
		 */
		private int validDays;

		public String getConsultHomeurl() {
			return consultHomeurl;
		}

		public void setConsultHomeurl(String consultHomeurl) {
			this.consultHomeurl = consultHomeurl;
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

		public double getOrderAmount() {
			return orderAmount;
		}

		public void setOrderAmount(double orderAmount) {
			this.orderAmount = orderAmount;
		}

		public String getOrderCreate() {
			return orderCreate;
		}

		public void setOrderCreate(String orderCreate) {
			this.orderCreate = orderCreate;
		}

		public String getOrderNum() {
			return orderNum;
		}

		public void setOrderNum(String orderNum) {
			this.orderNum = orderNum;
		}

		public double getOrderPayamount() {
			return orderPayamount;
		}

		public void setOrderPayamount(double orderPayamount) {
			this.orderPayamount = orderPayamount;
		}

		public int getOrderState() {
			return orderState;
		}

		public void setOrderState(int orderState) {
			this.orderState = orderState;
		}

		public String getOrderTime() {
			return orderTime;
		}

		public void setOrderTime(String orderTime) {
			this.orderTime = orderTime;
		}

		public int getOrderType() {
			return orderType;
		}

		public void setOrderType(int orderType) {
			this.orderType = orderType;
		}

		public int getOrderWay() {
			return orderWay;
		}

		public void setOrderWay(int orderWay) {
			this.orderWay = orderWay;
		}

		public String getThaliDesc() {
			return thaliDesc;
		}

		public void setThaliDesc(String thaliDesc) {
			this.thaliDesc = thaliDesc;
		}

		public int getThaliType() {
			return thaliType;
		}

		public void setThaliType(int thaliType) {
			this.thaliType = thaliType;
		}

		public int getValidDays() {
			return validDays;
		}

		public void setValidDays(int validDays) {
			this.validDays = validDays;
		}
	}


}
