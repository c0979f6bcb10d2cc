/*
 * Defines an unchecked exception for failed SDK operations that may carry a response code and
 * description as an ErrorMessage. The public code-taking constructors wrap their arguments in an
 * ErrorMessage and pass it to private constructors, which build the message text and keep the
 * object.
 */
package com.jalbevik.mobile.sdk.exception;

/**
 * The exception representing the condition where an operation on the JalbeVikMobile fails.
 *
 */
public class JalbeVikMobileException extends RuntimeException
{
    /**
     * Not final because the description-only constructor never assigns it.
     */
    private ErrorMessage errorMessage;

    public JalbeVikMobileException(int responseCode, String responseDescription)
    {
        this(new ErrorMessage(responseCode, responseDescription));
    }

    /**
     * Sets only the plain message, so getErrorMessage returns null for exceptions built this way.
     */
    public JalbeVikMobileException(String responseDescription)
    {
        super(responseDescription);
    }

    public JalbeVikMobileException(int responseCode, String responseDescription, Throwable thrwbl)
    {
        this(new ErrorMessage(responseCode, responseDescription), thrwbl);
    }

    private JalbeVikMobileException(ErrorMessage errorMessage)
    {
        super(toRuntimeExceptionMessage(errorMessage));
        this.errorMessage = errorMessage;
    }

    private JalbeVikMobileException(ErrorMessage errorMessage, Throwable thrwbl)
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
        // Produces "ERROR: " followed by the ErrorMessage's response code, a space and its
        // description.
        return "ERROR: " + errorMessage.getResponseCode() + " " + errorMessage.getResponseDescription();
    }
}
