package com.dream.magic.fido.uaf.protocol;

import com.dream.magic.fido.uaf.application.GJson;
import com.dream.magic.fido.uaf.exception.ErrorCode;
import com.dream.magic.fido.uaf.exception.UAFException;

/**
 * Trusted facet list of an AppID: {"trustedFacets":[{"version":{...},"ids":[...]}]}.
 */
public class TrustedFacets {
	private TrustedFacet[] trustedFacets;

	private static class TrustedFacet {
		private Version version;
		private String[] ids;
	}

	public static TrustedFacets fromJSON(String json) throws UAFException {
		try {
			TrustedFacets facets = GJson.gson.fromJson(json, TrustedFacets.class);
			if (facets == null || facets.trustedFacets == null) {
				throw new UAFException(ErrorCode.INVALID_JSON);
			}
			return facets;
		} catch (RuntimeException e) {
			throw new UAFException(ErrorCode.INVALID_JSON, e.getMessage());
		}
	}

	public boolean verifyFacetID(String facetID) {
		for (TrustedFacet facet : trustedFacets) {
			if (facet != null && facet.ids != null) {
				for (String id : facet.ids) {
					if (id.equals(facetID)) {
						return true;
					}
				}
			}
		}
		return false;
	}
}
