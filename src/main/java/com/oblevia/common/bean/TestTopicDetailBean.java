/*
 * Holds the detail response for one test: a code, a message and a Data record with the test's id,
 * texts, pictures, links, counts and three money values. Data is a non-static inner class, so an
 * instance exists only through an enclosing TestTopicDetailBean. No field is derived from another.
 * questionNum and testNum are each kept exactly as set, and so are testMoney, testOnemoney and
 * testDetailsmoney.
 */
package com.oblevia.common.bean;

public class TestTopicDetailBean {
	private int code;
	/**
	 * Null until set, so a call such as getData().getTestId() needs the payload to be present
	 * first.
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

	public class Data {
		private String detailUrl;
		private int questionNum;
		private String simpleUrl;
		/**
		 * Stored as an int, not a boolean. Any value set is kept as is, and an unset value reads
		 * as 0.
		 */
		private int testAllowed;
		private String testBlurb;
		private String testBlurbpic;
		private String testCoverpic;
		private double testDetailsmoney;
		private String testDetailspic;
		private int testId;
		private double testMoney;
		private double testOnemoney;
		private int testNum;
		/**
		 * Unset reads as 0. No allowed values are checked in this class.
		 */
		private int testWay;
		private String testTopic;

		public String getDetailUrl() {
			return detailUrl;
		}

		public void setDetailUrl(String detailUrl) {
			this.detailUrl = detailUrl;
		}

		public String getSimpleUrl() {
			return simpleUrl;
		}

		public void setSimpleUrl(String simpleUrl) {
			this.simpleUrl = simpleUrl;
		}

		public int getTestAllowed() {
			return testAllowed;
		}

		public void setTestAllowed(int testAllowed) {
			this.testAllowed = testAllowed;
		}

		public int getTestWay() {
			return testWay;
		}

		public void setTestWay(int testWay) {
			this.testWay = testWay;
		}

		public int getQuestionNum() {
			return questionNum;
		}

		public void setQuestionNum(int questionNum) {
			this.questionNum = questionNum;
		}

		public String getTestBlurb() {
			return testBlurb;
		}

		public void setTestBlurb(String testBlurb) {
			this.testBlurb = testBlurb;
		}

		public String getTestBlurbpic() {
			return testBlurbpic;
		}

		public void setTestBlurbpic(String testBlurbpic) {
			this.testBlurbpic = testBlurbpic;
		}

		public String getTestCoverpic() {
			return testCoverpic;
		}

		public void setTestCoverpic(String testCoverpic) {
			this.testCoverpic = testCoverpic;
		}

		public double getTestDetailsmoney() {
			return testDetailsmoney;
		}

		public void setTestDetailsmoney(double testDetailsmoney) {
			this.testDetailsmoney = testDetailsmoney;
		}

		public String getTestDetailspic() {
			return testDetailspic;
		}

		public void setTestDetailspic(String testDetailspic) {
			this.testDetailspic = testDetailspic;
		}

		public int getTestId() {
			return testId;
		}

		public void setTestId(int testId) {
			this.testId = testId;
		}

		public double getTestMoney() {
			return testMoney;
		}

		public void setTestMoney(double testMoney) {
			this.testMoney = testMoney;
		}

		public double getTestOnemoney() {
			return testOnemoney;
		}

		public void setTestOnemoney(double testOnemoney) {
			this.testOnemoney = testOnemoney;
		}

		public int getTestNum() {
			return testNum;
		}

		public void setTestNum(int testNum) {
			this.testNum = testNum;
		}

		public String getTestTopic() {
			return testTopic;
		}

		public void setTestTopic(String testTopic) {
			this.testTopic = testTopic;
		}
	}

}
