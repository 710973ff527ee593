/*
 * Immutable value pairing an error code with its message. Equality, hashing and the text form all
 * use just these two fields.
 */
package com.pb.routing.exceptions;

import java.io.Serializable;
import java.util.Objects;

/**
 * This class is exchanged between the server and the client to represent an
 * error condition.
 * 
 * 
 */
public final class ErrorInfo implements Serializable {

	private final static long serialVersionUID = -2891139039444458314L;

	private final int m_errorCode;

	private final String m_errorMessage;

	public ErrorInfo(int errorCode, String message) {
		m_errorCode = errorCode;
		m_errorMessage = message;
	}

	public int getErrorCode() {
		return m_errorCode;
	}

	public String getErrorMessage() {
		return m_errorMessage;
	}

	@Override
	public String toString() {
		// Produces text such as "errorCode=4117 ,errorMessage=Bad input", and a null message
		// prints as "null".
		return "errorCode=" + m_errorCode + " ," + "errorMessage=" + m_errorMessage;

	}

	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		ErrorInfo errorInfo = (ErrorInfo) o;
		// Objects.equals treats two null messages as equal, and hashCode hashes the same two
		// fields, so equal objects hash alike.
		return m_errorCode == errorInfo.m_errorCode &&
				Objects.equals(m_errorMessage, errorInfo.m_errorMessage);
	}

	@Override
	public int hashCode() {
		return Objects.hash(m_errorCode, m_errorMessage);
	}
}
