package app.ui;

public class CodedException extends Exception {

	private int code;
	
	private String detail;
	
	public CodedException(int code,  String detail) {
		this.code = code;
		this.detail = detail;
	}
	
	public CodedException(int code, String message, String detail) {
		super(message);
		this.code = code;
		this.detail = detail;
	}
	
	public int getCode() {
		return code;
	}

	public String getDetail() {
		return detail;
	}

	public void setCode(int code) {
		this.code = code;
	}

	public void setDetail(String detail) {
		this.detail = detail;
	}

	@Override
	public String toString() {
		return StringDecoder.decode("") + code + StringDecoder.decode("") + detail + "";
	}
	
}
