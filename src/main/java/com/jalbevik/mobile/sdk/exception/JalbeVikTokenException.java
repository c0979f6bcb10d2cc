/*
 * Defines an unchecked token-related exception built from a response code and description,
 * optionally with a cause. Public constructors wrap both values in an ErrorMessage and delegate to
 * private constructors that format the message and store it.
 */
package com.jalbevik.mobile.sdk.exception;

/**
 * Runtime exception holding an {@link ErrorMessage} with a response code and description.
 *
 */
public class JalbeVikTokenException extends RuntimeException
{

    /**
     * Every constructor path assigns this, so getErrorMessage never returns null here.
     */
    private final ErrorMessage errorMessage;

    public JalbeVikTokenException(int responseCode, String responseDescription)
    {
        this(new ErrorMessage(responseCode, responseDescription));
    }

    public JalbeVikTokenException(int responseCode, String responseDescription, Throwable thrwbl)
    {
        this(new ErrorMessage(responseCode, responseDescription), thrwbl);
    }

    private JalbeVikTokenException(ErrorMessage errorMessage)
    {
        super(toRuntimeExceptionMessage(errorMessage));
        this.errorMessage = errorMessage;
    }

    private JalbeVikTokenException(ErrorMessage errorMessage, Throwable thrwbl)
    {
        super(toRuntimeExceptionMessage(errorMessage), thrwbl);
        this.errorMessage = errorMessage;
    }

    public ErrorMessage getErrorMessage()
    {
        return errorMessage;
    }

    private static String toRuntimeExceptionMessage(ErrorMessage errorMessage)
    {
        // Uses the same "ERROR: <code> <description>" format as JalbeVikMobileException.
        return "ERROR: " + errorMessage.getResponseCode() + " " + errorMessage.getResponseDescription();

    }
}
