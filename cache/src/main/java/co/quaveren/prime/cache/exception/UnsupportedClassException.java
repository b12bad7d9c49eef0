package co.quaveren.prime.cache.exception;

/**
 * Unchecked failure to read a cached value as the requested class; the cause tells why.
 */
public class UnsupportedClassException extends RuntimeException {

	/**
	 * With no message given, the message becomes the cause's toString.
	 */
	public UnsupportedClassException(final Throwable cause) {
		super(cause);
	}
}
