// Stand-in for the Zendesk SDK's ErrorResponseAdapter: an ErrorResponse with just a reason.
package com.zendesk.service;

public class ErrorResponseAdapter implements ErrorResponse {
    private final String reason;

    public ErrorResponseAdapter(String reason) {
        this.reason = reason;
    }

    @Override
    public String getReason() {
        return reason;
    }
}
