/*
 * Holds one feedback entry: an int id and an int timestamp, plus String subject, remark,
 * properties, dealer reference and type, visit id and mode. The fields are public and also have
 * getters and setters, so values can be read or written either way, with no checks.
 */
package com.renvonor;

public class FeedbackDetails {

	/**
	 * Public like every field here, so any class can change it without going through
	 * setFeedbackid.
	 */
	public int feedbackid;
	public String feedbacksubject;
	public String feedbackremark;
	public String feedbackproperties;
	
	public String feedbackdealerrecid;
	public String feedbackdealertype;
	public String feedbackvisitid;
	public String feedbackmode;
	/**
	 * An int holds at most 2147483647. A larger long value must be cast by the caller, and the
	 * cast keeps only the low 32 bits.
	 */
	public int feedbackinttimestamp;
	
	/**
	 * Here feedbackdealertype comes before feedbackdealerrecid, the reverse of the field order.
	 * Both are Strings, so swapped arguments compile unnoticed.
	 */
	public FeedbackDetails(int feedbackid, String feedbacksubject, String feedbackremark, String feedbackproperties,String feedbackdealertype,String feedbackdealerrecid,String feedbackvisitid,String feedbackmode, int feedbackinttimestamp) {
		this.feedbackid = feedbackid;
		this.feedbacksubject = feedbacksubject;
		this.feedbackremark = feedbackremark;
		this.feedbackproperties = feedbackproperties;

		this.feedbackdealerrecid = feedbackdealerrecid;
		this.feedbackdealertype = feedbackdealertype;
		this.feedbackvisitid = feedbackvisitid;
		this.feedbackmode = feedbackmode;
		this.feedbackinttimestamp = feedbackinttimestamp;
	}
	/**
	 * Same as the constructor above minus the id, so feedbackid keeps its default of 0 until
	 * setFeedbackid or a direct field write gives it a value.
	 */
	public FeedbackDetails(String feedbacksubject, String feedbackremark, String feedbackproperties,String feedbackdealertype,String feedbackdealerrecid,String feedbackvisitid,String feedbackmode,int feedbackinttimestamp) {
		this.feedbacksubject = feedbacksubject;
		this.feedbackremark = feedbackremark;
		this.feedbackproperties = feedbackproperties;
	
		this.feedbackdealerrecid = feedbackdealerrecid;
		this.feedbackdealertype = feedbackdealertype;
		this.feedbackvisitid = feedbackvisitid;
		this.feedbackmode = feedbackmode;
		this.feedbackinttimestamp = feedbackinttimestamp;
	}

	/**
	 * Leaves every String null and both ints at 0.
	 */
	public FeedbackDetails() {
	}

	public int getFeedbackid() {
		return feedbackid;
	}

	public void setFeedbackid(int feedbackid) {
		this.feedbackid = feedbackid;
	}
	public String getFeedbackdealerrecid() {
		return feedbackdealerrecid;
	}
	public void setFeedbackdealerrecid(String feedbackdealerrecid) {
		this.feedbackdealerrecid = feedbackdealerrecid;
	}
	public String getFeedbackdealertype() {
		return feedbackdealertype;
	}
	public void setFeedbackdealertype(String feedbackdealertype) {
		this.feedbackdealertype = feedbackdealertype;
	}
	public String getFeedbackvisitid() {
		return feedbackvisitid;
	}
	public void setFeedbackvisitid(String feedbackvisitid) {
		this.feedbackvisitid = feedbackvisitid;
	}

	public String getFeedbacksubject() {
		return feedbacksubject;
	}

	public void setFeedbacksubject(String feedbacksubject) {
		this.feedbacksubject = feedbacksubject;
	}

	public String getFeedbackremark() {
		return feedbackremark;
	}

	public void setFeedbackremark(String feedbackremark) {
		this.feedbackremark = feedbackremark;
	}

	public String getFeedbackproperties() {
		return feedbackproperties;
	}

	public void setFeedbackproperties(String feedbackproperties) {
		this.feedbackproperties = feedbackproperties;
	}
	
	public String getFeedbackmode() {
		return feedbackmode;
	}
	
	public void setFeedbackmode(String feedbackmode) {
		this.feedbackmode = feedbackmode;
	}
	public int getFeedbackinttimestamp() {
		return feedbackinttimestamp;
	}
	public void setFeedbackinttimestamp(int feedbackinttimestamp) {
		this.feedbackinttimestamp = feedbackinttimestamp;
	}
	
}
