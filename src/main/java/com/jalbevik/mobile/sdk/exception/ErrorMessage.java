/*
 * An immutable, serializable pair of a numeric response code and its description; JalbeVikService
 * reads one from an API error body and rethrows its values as a JalbeVikMobileException.
 */
package com.jalbevik.mobile.sdk.exception;

import java.io.Serializable;

/**
 * A response code, an HTTP status or an {@link ApiResponseStatus} code, with its description.
 */
public class ErrorMessage implements Serializable
{
    private final int responseCode;

    private final String responseDescription;

    public ErrorMessage(int responseCode, String responseDescription)
    {
        this.responseCode = responseCode;
        this.responseDescription = responseDescription;
    }

    public int getResponseCode()
    {
        return responseCode;
    }

    public String getResponseDescription()
    {
        return responseDescription;
    }

    @Override
    public String toString()
    {
        // Renders, for example, as ErrorMessage{403 Access token refused.}.
        return "ErrorMessage{" + responseCode + " " + responseDescription + '}';
    }
}
