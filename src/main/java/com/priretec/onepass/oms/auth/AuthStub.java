/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.priretec.onepass.oms.auth;

class AuthStub {}
