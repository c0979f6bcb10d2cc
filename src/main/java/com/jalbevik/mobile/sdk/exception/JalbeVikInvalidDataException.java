package com.jalbevik.mobile.sdk.exception;

/**
 * Checked exception, unlike JalbeVikMobileException and JalbeVikTokenException, so callers must catch
 * it or declare it.
 */
public class JalbeVikInvalidDataException extends Exception
{

    /**
     * Creates a new instance of {@code JalbeVikInvalidDataException} without a detail message.
     */
    public JalbeVikInvalidDataException ()
    {
    }


    /**
     * Constructs an instance of {@code JalbeVikInvalidDataException} with the specified detail message.
     *
     * @param msg the detail message.
     */
    public JalbeVikInvalidDataException(String msg)
    {
        super(msg);
    }

    public JalbeVikInvalidDataException(String detailMessage, Throwable throwable)
    {
        super(detailMessage, throwable);
    }

    public JalbeVikInvalidDataException(Throwable throwable)
    {
        super(throwable);
    }
}
