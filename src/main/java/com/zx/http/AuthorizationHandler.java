package com.zx.http;

/**
 * Receives the outcome of the SDK's authorization.
 */
public interface AuthorizationHandler {
}
