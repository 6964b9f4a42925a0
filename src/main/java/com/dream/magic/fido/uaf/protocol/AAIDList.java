/*
 * Wraps an ordered, growable list of AAID strings. It allows duplicates, and toArray returns a
 * fresh array sized to the current contents.
 */
package com.dream.magic.fido.uaf.protocol;

import java.util.ArrayList;

public class AAIDList {
	private ArrayList<String> aaidList;

	public AAIDList() {
		this.aaidList = new ArrayList<String>();
	}

	/**
	 * The array must be non-null; its entries are copied in order, and null entries are kept.
	 */
	public AAIDList(String[] aaids) {
		this.aaidList = new ArrayList<String>();
		for (int i = 0; i < aaids.length; i++) {
			this.aaidList.add(aaids[i]);
		}
	}

	public void addAAID(String aaid) {
		this.aaidList.add(aaid);
	}

	public void addAAIDs(String[] aaids) {
		for (int i = 0; i < aaids.length; i++) {
			addAAID(aaids[i]);
		}
	}

	public String getAAID(int index) {
		return this.aaidList.get(index);
	}

	public boolean isEmpty() {
		return this.aaidList.isEmpty();
	}

	/**
	 * Removes only the first entry equal to aaid, and does nothing when none matches.
	 */
	public void removeAAID(String aaid) {
		this.aaidList.remove(aaid);
	}

	public int size() {
		return this.aaidList.size();
	}

	public String[] toArray() {
		return this.aaidList.toArray(new String[this.aaidList.size()]);
	}
}
