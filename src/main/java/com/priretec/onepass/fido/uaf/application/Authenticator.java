/*
 * Holds one authenticator's description as a plain bean that moves to and from JSON through the
 * shared GJson.gson instance. fromJSON parses a string into a temporary Authenticator and copies
 * each of its seventeen fields onto this object, while toJSON serializes the current field values
 * back out. Every field is a reference or boxed type, so a property left out of the JSON stays
 * null rather than taking 0 or false. Getters and setters pass array fields by reference, so a
 * caller that changes a returned array changes this object too.
 */
package com.priretec.onepass.fido.uaf.application;

import com.priretec.onepass.fido.uaf.metadata.DisplayPNGCharacteristicsDescriptor;
import com.priretec.onepass.fido.uaf.protocol.Version;
import com.google.gson.JsonSyntaxException;

public class Authenticator {
   	private String title                            ;
   	private String aaid                             ;
   	private String description                      ;
   	private Version[] supportedUAFVersions          ;
   	private String assertionScheme                  ;
   	/**
   	 * The numeric codes in this and the following fields are kept as the raw Short or Integer
   	 * values read from JSON; nothing in this class checks their range.
   	 */
   	private Short authenticationAlgorithm           ;
   	private Short[] attestationTypes                ;
   	private Integer userVerification                ;
   	private Short keyProtection                     ;
   	private Short matcherProtection                 ;
   	private Integer attachmentHint                  ;
   	/**
   	 * A boxed Boolean can be true, false or null, so a caller that unboxes it to boolean must
   	 * check for null first.
   	 */
   	private Boolean isSecondFactorOnly              ;
   	private Short tcDisplay                         ;
   	private String tcDisplayContentType             ;
   	private DisplayPNGCharacteristicsDescriptor[] tcDisplayPNGCharacteristics;
   	private String icon                             ;
   	private String[] supportedExtensionIDs          ;
   	
   	/**
   	 * Replaces every field with the parsed value, so a property absent from jsonStr clears the
   	 * matching field to null instead of keeping its old value. Parsing finishes before any field
   	 * is assigned, so a JsonSyntaxException leaves this object unchanged.
   	 */
   	public void fromJSON(String jsonStr) throws JsonSyntaxException{
   		// getClass() gives the runtime type, so a subclass instance is parsed as that subclass. A
   		// null jsonStr makes Gson return null, and the next line then throws NullPointerException.
   		Authenticator authenticator = GJson.gson.fromJson(jsonStr, getClass());
   		// Each assignment copies a reference, so arrays and nested descriptors are shared with the
   		// temporary instance, which is then dropped.
   		this.title = authenticator.getTitle();
   	    this.aaid = authenticator.getAaid();
   	    this.description = authenticator.getDescription();
   	    this.supportedUAFVersions = authenticator.getSupportedUAFVersions();
   	    this.assertionScheme = authenticator.getAssertionScheme();
   	    this.authenticationAlgorithm = authenticator.getAuthenticationAlgorithm();
   	    this.attestationTypes = authenticator.getAttestationTypes();
   	    this.userVerification = authenticator.getUserVerification();
   	    this.keyProtection = authenticator.getKeyProtection();
   	    this.matcherProtection = authenticator.getMatcherProtection();
   	    this.attachmentHint = authenticator.getAttachmentHint();
   	    this.isSecondFactorOnly = authenticator.getIsSecondFactorOnly();
   	    this.tcDisplay = authenticator.getTcDisplay();
   	    this.tcDisplayContentType = authenticator.getTcDisplayContentType();
   	    this.tcDisplayPNGCharacteristics = authenticator.getTcDisplayPNGCharacteristics();
   	    this.icon = authenticator.getIcon();
   	    this.supportedExtensionIDs = authenticator.getSupportedExtensionIDs();
   	}
	public String getAaid() {
		return aaid;
	}
	public String getAssertionScheme() {
		return assertionScheme;
	}
	public Integer getAttachmentHint() {
		return attachmentHint;
	}
	public Short[] getAttestationTypes() {
		return attestationTypes;
	}
	public Short getAuthenticationAlgorithm() {
		return authenticationAlgorithm;
	}
	public String getDescription() {
		return description;
	}
	public String getIcon() {
		return icon;
	}
	public Boolean getIsSecondFactorOnly() {
		return isSecondFactorOnly;
	}
	public Short getKeyProtection() {
		return keyProtection;
	}
	public Short getMatcherProtection() {
		return matcherProtection;
	}
	public String[] getSupportedExtensionIDs() {
		return supportedExtensionIDs;
	}
	public Version[] getSupportedUAFVersions() {
		return supportedUAFVersions;
	}
	public Short getTcDisplay() {
		return tcDisplay;
	}
	public String getTcDisplayContentType() {
		return tcDisplayContentType;
	}
	public DisplayPNGCharacteristicsDescriptor[] getTcDisplayPNGCharacteristics() {
		return tcDisplayPNGCharacteristics;
	}
	public String getTitle() {
		return title;
	}
	public Integer getUserVerification() {
		return userVerification;
	}
	public void setAaid( String _aaid) {
		this.aaid = _aaid;
	}
	
	public void setAssertionScheme( String _assertionScheme ) {
		this.assertionScheme = _assertionScheme;
	}
	
	public void setAttachmentHint( Integer _attachmentHint ) {
		this.attachmentHint = _attachmentHint;
	}
	
	/**
	 * Stores the caller's array itself, not a copy; later edits to that array show up here and in
	 * toJSON output.
	 */
	public void setAttestationTypes( Short [] _attestationTypes ) {
		this.attestationTypes = _attestationTypes;
	}
	
	public void setAuthenticationAlgorithm( Short _authenticationAlgorithm ) {
		this.authenticationAlgorithm = _authenticationAlgorithm;
	}
	
	public void setDescription( String _description ) {
		this.description = _description;
	}
	
	public void setIcon( String _icon ) {
		this.icon = _icon;
	}
	
	public void setIsSecondFactorOnly( Boolean _isSecondFactorOnly ) {
		this.isSecondFactorOnly = _isSecondFactorOnly;
	}
	
	public void setKeyProtection( Short _keyProtection ) {
		this.keyProtection = _keyProtection;
	}
	
	public void setMatcherProtection( Short _matcherProtection ) {
		this.matcherProtection = _matcherProtection;
	}
	
	public void setSupportedExtensionIDs( String [] _supportedExtensionIDs) {
		this.supportedExtensionIDs = _supportedExtensionIDs;
	}

	public void setSupportedUAFVersions( Version [] _supportedUAFVersions) {
		this.supportedUAFVersions = _supportedUAFVersions;
	}
	
	public void setTcDisplay( Short _tcDisplay) {
		this.tcDisplay = _tcDisplay;
	}
	
	public void setTcDisplayContentType( String _tcDisplayContentType ) {
		this.tcDisplayContentType = _tcDisplayContentType;
	}
	
	public void setTcDisplayPNGCharacteristics( DisplayPNGCharacteristicsDescriptor [] _tcDisplayPNGCharacteristics) {
		this.tcDisplayPNGCharacteristics = _tcDisplayPNGCharacteristics;
	}
	
	public void setTitle( String _title ) {
		this.title = _title;
	}
	
	public void setUserVerification( Integer _userVerification ) {
		this.userVerification = _userVerification;
	}
	 
	/**
	 * Serializes the fields as they stand now, using the same GJson.gson instance that fromJSON
	 * parses with.
	 */
	public String toJSON(){
		return GJson.gson.toJson(this);
	}	
}
