/*
 * Holder for the logged-in user's ID, customer number and staff type, starting as two empty
 * strings and 0, the same values setIsLogin(false) writes back.
 */
package com.velbenor.cjmall.login.model;

public class UserData {
	private String userID;
	private String custNo;
	private int custTypeStaff;

	public UserData() {
		userID = "";
		custNo = "";
		custTypeStaff = 0;
	}

	public String getUserID() {
		return userID;
	}

	public void setUserID(String userID) {
		this.userID = userID;
	}

	public String getCustNo() {
		return custNo;
	}

	public void setCustNo(String custNo) {
		this.custNo = custNo;
	}

	public int getCustTypeStaff() {
		return custTypeStaff;
	}

	public void setCustTypeStaff(int custTypeStaff) {
		this.custTypeStaff = custTypeStaff;
	}

}
