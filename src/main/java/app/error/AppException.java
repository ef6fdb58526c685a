/*
 * A checked exception whose four constructors hand a message, a cause, both or neither straight to
 * Exception and add no state of their own.
 */
package app.error;

/**
 * 应用程序异常类：用于捕获异常和提示错误信息
 */

public class AppException extends Exception {

	private static final long serialVersionUID = 894798122053539238L;

	public AppException() {
		super();
	}

	public AppException(String detailMessage) {
		super(detailMessage);
	}

	public AppException(String detailMessage, Throwable throwable) {
		super(detailMessage, throwable);
	}

	public AppException(Throwable throwable) {
		super(throwable);
	}
}
