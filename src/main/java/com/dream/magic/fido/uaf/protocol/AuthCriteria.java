/*
 * Wraps a list of MatchCriteria that is carried in JSON as a plain array. fromJSON reads such an
 * array through the shared Gson instance, and toJSON writes the current list back the same way.
 */
package com.dream.magic.fido.uaf.protocol;

import com.dream.magic.fido.uaf.application.GJson;

import java.util.ArrayList;

public class AuthCriteria {
	private ArrayList<MatchCriteria> criteria;

	public AuthCriteria() {
		this.criteria = new ArrayList<MatchCriteria>();
	}

	/**
	 * Keeps the given list itself, so later changes through either reference are seen by both.
	 */
	public AuthCriteria(ArrayList<MatchCriteria> criteria) {
		this.criteria = criteria;
	}

	/**
	 * Copies the array elements into a new list, so later changes to the array are not reflected.
	 */
	public AuthCriteria(MatchCriteria[] criteria) {
		this.criteria = new ArrayList<MatchCriteria>();
		for (int i = 0, n = criteria.length; i < n; i++) {
			this.criteria.add(criteria[i]);
		}
	}

	public static AuthCriteria fromJSON(String json) {
		MatchCriteria[] temp = GJson.gson.fromJson(json, MatchCriteria[].class);
		return new AuthCriteria(temp);
	}

	public void addMatchCriteria(MatchCriteria mc) {
		this.criteria.add(mc);
	}

	/**
	 * Returns the live internal list, not a copy.
	 */
	public ArrayList<MatchCriteria> getAuthCriteria() {
		return this.criteria;
	}

	public MatchCriteria getMatchCriteria(int index) {
		return this.criteria.get(index);
	}

	public boolean isEmpty() {
		return this.criteria.isEmpty();
	}

	public void removeAuthPolicy(MatchCriteria mc) {
		this.criteria.remove(mc);
	}

	public int size() {
		return this.criteria.size();
	}

	public MatchCriteria[] toArray() {
		return this.criteria.toArray(new MatchCriteria[this.criteria.size()]);
	}

	public String toJSON() {
		MatchCriteria[] subject = this.toArray();
		return GJson.gson.toJson(subject);
	}
}
