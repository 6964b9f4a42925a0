package com.priretec.onepass.fido.uaf.exception;

public class InvalidException extends Exception {
}
