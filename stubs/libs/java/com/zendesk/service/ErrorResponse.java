// Stand-in for the Zendesk SDK's ErrorResponse: why a helpdesk call failed.
package com.zendesk.service;

public interface ErrorResponse {
    String getReason();
}
