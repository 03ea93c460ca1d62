package cn.com.talrevex.boot.exception;

/**
 * Stand-in for the framework's business exception: a checked exception that carries the message
 * of a business error, such as the credits-center service's answer to a call it refuses.
 */
public class BizException extends Exception {

    private static final long serialVersionUID = 1L;

    public BizException(String message) {
        super(message);
    }
}
