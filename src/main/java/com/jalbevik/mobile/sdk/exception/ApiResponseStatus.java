/*
 * Enumerates the SDK's API response statuses, each pairing a numeric code from 10001 to 10009 with
 * a short label and a readable description.
 */
package com.jalbevik.mobile.sdk.exception;

public enum ApiResponseStatus
{
    MissingAppId(10001, "MissingAppId", "Missing appication id"),
    RemoteTokenExpired(10002, "RemoteTokenExpired", "Session token expired"),
    TpidExpired(10003, "TpidExpired", "Tpid expired"),
    InvalidAdditionalId(10004, "InvalidAdditionalId", "Additional id name or value is not valid."),
    TpidNotFound(10005, "TpidNotFound", "Tpid not found."),
    InvalidApplication(10006, "InvalidApplication", "Application is invalid."),
    ParseAPIResponseError(10007, "ParseAPIResponseError", "Cannot parse api response."),
    APIExecutionError(10008, "APIExecutionError", "Api call execution error."),
    DashboardAPIError(10009, "DashboardAPIError", "Dashboard Api call execution error.");


    /**
     * In every constant the label matches the constant's own name.
     */
    private final String label;

    private final int code;

    private final String description;

    /**
     * Parameters run code first and label second, unlike the field order, so TpidNotFound gets
     * code 10005 and label "TpidNotFound".
     */
    ApiResponseStatus(int code, String label, String description)
    {
        this.label = label;
        this.code = code;
        this.description = description;
    }
    public String getLabel()
    {
        return label;
    }

    public int getCode()
    {
        return code;
    }

    public String getDescription()
    {
        return description;
    }

}
